/*
 * DB2 stand-in: a JDBC driver for jdbc:db2://host:port/database URLs that hands on to the
 * PostgreSQL driver at jdbc:postgresql://host:port/database (stringtype=unspecified, so String
 * parameters go into XML columns) and rewrites the DB2-only SQL the front sends (see Db2Sql).
 * A statement whose xmlexists takes a ? as an XQuery variable is prepared when it is executed,
 * with the bound value written into the XPath and the ? dropped; the other ? keep their order.
 * It registers itself with DriverManager when the class is loaded.
 */
package com.talrelin.stubs.db2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DB2 JDBC 驱动替身，转到 PostgreSQL 并改写 DB2 专有 SQL
 */
public class Db2Driver implements Driver {

	private static final Pattern URL = Pattern.compile("jdbc:db2://([^/]+)/(\\w+)");

	static {
		try {
			DriverManager.registerDriver(new Db2Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private final Driver postgres = new org.postgresql.Driver();

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Matcher m = URL.matcher(url);
		m.matches();
		// Unlike a DB2 driver, this one never reaches a DB2 server; info goes on to PostgreSQL as
		// given.
		Connection real = postgres.connect("jdbc:postgresql://" + m.group(1) + "/" + m.group(2)
				+ "?stringtype=unspecified", info);
		return (Connection) proxy(Connection.class, new Handler(real, null));
	}

	public boolean acceptsURL(String url) {
		return url != null && URL.matcher(url).matches();
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	private static Object proxy(Class<?> type, InvocationHandler h) {
		return Proxy.newProxyInstance(Db2Driver.class.getClassLoader(), new Class<?>[] { type }, h);
	}

	private static String rewrite(Db2Sql r, String sql) throws SQLException {
		try {
			return r.rewrite(sql);
		} catch (IllegalArgumentException e) {
			throw new SQLException("cannot rewrite DB2 SQL: " + e.getMessage(), "42601");
		}
	}

	private static Object call(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Connection and Statement: SQL text passed in is rewritten before it reaches PostgreSQL. */
	private static class Handler implements InvocationHandler {
		private final Object real;
		private final Object connection;

		Handler(Object real, Object connection) {
			this.real = real;
			this.connection = connection;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			if (real instanceof Connection) {
				if (name.equals("createStatement")) {
					return proxy(Statement.class, new Handler(call(real, method, args), proxy));
				}
				if (name.equals("prepareStatement") || name.equals("prepareCall")) {
					Db2Sql r = new Db2Sql(null);
					String sql = (String) args[0];
					// A DB2 driver would send the DB2 text itself, but here PostgreSQL receives
					// the rewritten text.
					args[0] = rewrite(r, sql);
					if (r.consumed.isEmpty()) {
						return call(real, method, args);
					}
					args[0] = sql;
					Class<?> type = name.equals("prepareCall") ? CallableStatement.class : PreparedStatement.class;
					return proxy(type, new Deferred((Connection) real, proxy, method, args, r.consumed));
				}
				if (name.equals("nativeSQL")) {
					// Returns PostgreSQL text, not the DB2 text a DB2 driver's nativeSQL gives.
					return rewrite(new Db2Sql(null), (String) args[0]);
				}
			} else {
				if (name.equals("getConnection")) {
					return connection;
				}
				if (args != null && args.length > 0 && args[0] instanceof String
						&& (name.startsWith("execute") || name.equals("addBatch"))) {
					args[0] = rewrite(new Db2Sql(null), (String) args[0]);
				}
			}
			return call(real, method, args);
		}
	}

	/**
	 * PreparedStatement whose xmlexists takes parameters as XQuery variables: calls are recorded
	 * and the PostgreSQL statement is prepared at each execution with the values written in.
	 */
	private static class Deferred implements InvocationHandler {
		private final Connection real;
		private final Object connection;
		private final Method prepare;
		private final Object[] prepareArgs;
		private final List<Integer> consumed;
		private final Map<Integer, Object> values = new HashMap<Integer, Object>();
		private final List<Object[]> settings = new ArrayList<Object[]>();
		private final List<Object[]> parameters = new ArrayList<Object[]>();
		private PreparedStatement statement;
		private boolean closed;

		Deferred(Connection real, Object connection, Method prepare, Object[] prepareArgs,
				Set<Integer> consumed) {
			this.real = real;
			this.connection = connection;
			this.prepare = prepare;
			this.prepareArgs = prepareArgs;
			this.consumed = new ArrayList<Integer>(consumed);
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			if (name.startsWith("set") && method.getDeclaringClass() != Statement.class
					&& args != null && args[0] instanceof Integer) {
				int index = (Integer) args[0];
				if (consumed.contains(index)) {
					values.put(index, name.equals("setNull") ? null : args[1]);
				} else {
					parameters.add(new Object[] { method, args });
				}
				return null;
			}
			if (name.equals("clearParameters")) {
				values.clear();
				parameters.clear();
				return null;
			}
			if (name.equals("getConnection")) {
				return connection;
			}
			if (name.equals("isClosed")) {
				return closed;
			}
			if (name.equals("close")) {
				closed = true;
				if (statement != null) {
					statement.close();
				}
				return null;
			}
			if (name.startsWith("set") && method.getDeclaringClass() == Statement.class) {
				settings.add(new Object[] { method, args });
				return statement == null ? null : call(statement, method, args);
			}
			if (statement == null || name.startsWith("execute")) {
				prepare();
			}
			return call(statement, method, args);
		}

		private void prepare() throws Throwable {
			if (statement != null) {
				statement.close();
			}
			Object[] args = prepareArgs.clone();
			args[0] = rewrite(new Db2Sql(values), (String) prepareArgs[0]);
			statement = (PreparedStatement) call(real, prepare, args);
			for (Object[] s : settings) {
				call(statement, (Method) s[0], (Object[]) s[1]);
			}
			for (Object[] p : parameters) {
				Object[] a = ((Object[]) p[1]).clone();
				int index = (Integer) a[0];
				int shift = 0;
				for (int c : consumed) {
					if (c < index) {
						shift++;
					}
				}
				// Unlike DB2, where each ? stays a parameter, PostgreSQL sees fewer of them. With
				// ? 2 consumed, setString(3, …) is replayed as parameter 2, and parameter 1 keeps
				// its index.
				a[0] = index - shift;
				call(statement, (Method) p[0], a);
			}
		}
	}
}
