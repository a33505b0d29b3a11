/*
 * Boots the front end inside one JVM. start() creates an embedded OpenEJB container from
 * properties built here, then rebinds the JMS resources under their short names. It then
 * initialises the database through the HSQLDB bean, loads configuration, and opens a loopback HTTP
 * message service. When the setting enables it, start() also opens a socket listener that forwards
 * to that service. The HTTP handler reads a serialized BytesData, runs the bank-to-TIPS flow on it
 * and writes back any reply.
 */
package com.talrelin.front;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.talrelin.front.constant.CommonConstants;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.flow.TIPSFlowContextImpl;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.socket.SocketListener;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.jaf.core.loader.ContextFactory;
import com.talrelin.tool.flow.Flow;
import com.talrelin.tool.flow.FlowEngine;
import com.talrelin.tool.flow.event.LoggingEventHandler;

/**
 * 前置的启动类：启动内嵌EJB容器（数据源、JMS、安全域），初始化配置，启动报文服务和SOCKET侦听。
 * 端口、数据库和JMS地址取自系统属性，缺省都在本机回环地址上。
 */
public class FrontServer {

	private static Log logger = LogFactory.getLog(FrontServer.class);

	public static final String MESSAGE_SERVICE_PATH = "/tipsadmin/messageService";

	/**
	 * Index 0 is the connection factory; the others are queues, which is why the queue loop below
	 * starts at 1.
	 */
	private static final String[] JMS_NAMES = { FrontConstant.JMS_QCF, FrontConstant.JMS_ONLINE_IN,
			FrontConstant.JMS_ONLINE_OUT, FrontConstant.JMS_BATCH_IN, FrontConstant.JMS_BATCH_OUT };

	private static EJBContainer container;

	public static void main(String[] args) throws Exception {
		start();
		logger.info("前置已启动");
		// Joining its own thread never returns, so main stays blocked while the server threads
		// keep working.
		Thread.currentThread().join();
	}

	/**
	 * 启动一次，重复调用直接返回。
	 */
	public static synchronized void start() throws Exception {
		// container is assigned as soon as it is created, so a later call returns here even if a
		// step after that failed.
		if (container != null) {
			return;
		}
		// Set before the container starts, so new InitialContext uses OpenEJB's local factory.
		// JAAS reads login.config from the classpath; without that resource getResource returns
		// null and start fails.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		System.setProperty("java.security.auth.login.config", FrontServer.class.getResource("/login.config")
				.toExternalForm());
		container = EJBContainer.createEJBContainer(containerProperties());
		// Needs the JNDI tree the container has just filled, so it must follow container creation.
		bindJmsNames();
		logger.info("EJB容器已启动");

		// The local bean lookup works only once the container is up. currentSetting, read below,
		// comes from the reloadAll done here.
		HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
		hsqldbFacade.initDB();
		hsqldbFacade.initDefrayDB();
		FrontUtil.setBusiType();
		FrontConfig.reloadAll();

		// Reads the system property front.http.port, default 8081. The socket listener is pointed
		// at this same port.
		int httpPort = Integer.getInteger("front.http.port", 8081);
		startMessageService(httpPort);
		Setting setting = FrontConfig.currentSetting();
		if (setting.getSockLsn()) {
			// The listener gets the full local service URL, so socket traffic is handled by the
			// HTTP handler below.
			new SocketListener("http://127.0.0.1:" + httpPort + MESSAGE_SERVICE_PATH, setting.getSockPort())
					.listenSocket();
			logger.info("SOCKET侦听已启动，端口:" + setting.getSockPort());
		}
	}

	private static Properties containerProperties() {
		String brokerUrl = System.getProperty("front.broker.url", "tcp://127.0.0.1:61616");
		Properties p = new Properties();
		p.put(EJBContainer.APP_NAME, "front-app");
		p.put("openejb.jndiname.format", "front-app/{ejbName}/{interfaceType.annotationNameLC}");
		p.put("Default Security Service.RealmName", "front");

		// Two data sources on one database: frontDS joins JTA transactions, frontDSUnmanaged does
		// not. The second copies URL, user and password from the first, so both always match.
		p.put("frontDS", "new://Resource?type=DataSource");
		p.put("frontDS.JdbcDriver", "com.talrelin.stubs.db2.Db2Driver");
		p.put("frontDS.JdbcUrl", System.getProperty("front.jdbc.url", "jdbc:db2://127.0.0.1:55432/front"));
		p.put("frontDS.UserName", System.getProperty("front.jdbc.user", "postgres"));
		p.put("frontDS.Password", System.getProperty("front.jdbc.password", ""));
		p.put("frontDS.JtaManaged", "true");
		p.put("frontDSUnmanaged", "new://Resource?type=DataSource");
		p.put("frontDSUnmanaged.JdbcDriver", "com.talrelin.stubs.db2.Db2Driver");
		p.put("frontDSUnmanaged.JdbcUrl", p.get("frontDS.JdbcUrl"));
		p.put("frontDSUnmanaged.UserName", p.get("frontDS.UserName"));
		p.put("frontDSUnmanaged.Password", p.get("frontDS.Password"));
		p.put("frontDSUnmanaged.JtaManaged", "false");

		p.put("tipsJmsAdapter", "new://Resource?type=ActiveMQResourceAdapter");
		p.put("tipsJmsAdapter.BrokerXmlConfig", "broker:(vm://localhost," + brokerUrl
				+ ")?useJmx=false&persistent=false");
		p.put("tipsJmsAdapter.ServerUrl", "vm://localhost");
		p.put("tipsMdbContainer", "new://Container?type=MESSAGE");
		p.put("tipsMdbContainer.ResourceAdapter", "tipsJmsAdapter");
		p.put(FrontConstant.JMS_QCF, "new://Resource?type=javax.jms.ConnectionFactory");
		p.put(FrontConstant.JMS_QCF + ".ResourceAdapter", "tipsJmsAdapter");
		p.put(FrontConstant.JMS_QCF + ".TransactionSupport", "none");
		// Each queue's physical destination is the text after its last '/', so a name a/b/c
		// becomes queue c.
		for (int i = 1; i < JMS_NAMES.length; i++) {
			p.put(JMS_NAMES[i], "new://Resource?type=javax.jms.Queue");
			p.put(JMS_NAMES[i] + ".destination", JMS_NAMES[i].substring(JMS_NAMES[i].lastIndexOf('/') + 1));
		}
		return p;
	}

	/**
	 * OpenEJB把资源绑在openejb/Resource/下；FrontUtil.getInitialContext()按jms/tips/...查找，
	 * 所以在缺省上下文(openejb/local/)下再绑定一次。
	 */
	private static void bindJmsNames() throws NamingException {
		// For each name, walks or creates every path segment but the last under openejb/local,
		// then rebinds the resource there. For x/y/z this ensures openejb/local/x/y and binds z;
		// rebind replaces any earlier binding.
		Context root = SystemInstance.get().getComponent(ContainerSystem.class).getJNDIContext();
		for (String name : JMS_NAMES) {
			Object resource = root.lookup("openejb/Resource/" + name);
			Context ctx = (Context) root.lookup("openejb/local");
			String[] parts = name.split("/");
			for (int i = 0; i < parts.length - 1; i++) {
				try {
					ctx = (Context) ctx.lookup(parts[i]);
				} catch (NamingException e) {
					ctx = ctx.createSubcontext(parts[i]);
				}
			}
			ctx.rebind(parts[parts.length - 1], resource);
		}
	}

	/**
	 * SocketListener转来的报文服务：读入序列化的BytesData，走BANK-TIPS流程，写回bytesOut（没有则不写）。
	 */
	private static void startMessageService(int port) throws IOException {
		// Bound to loopback only, with backlog 0 meaning the system default. No executor is set,
		// so requests run one at a time on the server's dispatch thread.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(MESSAGE_SERVICE_PATH, new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				BytesData out = null;
				try {
					ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody());
					TIPSFlowContext ctx = new TIPSFlowContextImpl();
					ctx.setBytesIn((BytesData) in.readObject());
					Flow flow = (Flow) ContextFactory.getApplicationContext().getBean(
							CommonConstants.FLOW_BANK_TIPS);
					FlowEngine engine = new FlowEngine(flow);
					engine.setEventHandler(new LoggingEventHandler(1));
					engine.startFlow(ctx);
					out = ctx.getBytesOut();
				} catch (Throwable e) {
					logger.error("报文服务处理出错", e);
				}
				// Length 0 selects chunked encoding, so the body can be streamed after the headers
				// are sent.
				exchange.sendResponseHeaders(200, 0);
				// Without a reply nothing is written, and the caller sees an empty body.
				if (out != null) {
					ObjectOutputStream oos = new ObjectOutputStream(exchange.getResponseBody());
					oos.writeObject(out);
					oos.flush();
				}
				exchange.close();
			}
		});
		server.start();
		logger.info("报文服务已启动:http://127.0.0.1:" + port + MESSAGE_SERVICE_PATH);
	}
}
