/*
 * Sends the outbound XML from the flow context over JMS and, for synchronous message numbers,
 * waits for the reply and stores it as the inbound XML and Mto. send picks both queues from the
 * outbound message number and chooses one of three outcomes: a blocking receive, an immediate 9120
 * acknowledgement, or null to end the flow. doAction0 turns that result into context state.
 * doAction wraps both so that any failure becomes a 9120 reply routed to ConvertXMLIN2BytesTask
 * when autoreply is on, or ends the flow when it is off.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.FrontConfig;
import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.MessageFactory;
import com.talrelin.front.util.ProcUtil;
import com.talrelin.tips.mto.common.Mto;

import java.util.concurrent.TimeoutException;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 外系统使用JMS协议与TIPS通讯，此类完成与外系统的JMS消息通讯，主要的功能为：
 * 向外系统发送一条JMS消息
 * 从外系统获取一条JMS消息
 *
 */
public class BankJMSSendTask extends AbstractTask {

    private static Log logger = LogFactory.getLog(BankJMSSendTask.class);

    public void doAction(TIPSFlowContext flowContext) {
        try {
            doAction0(flowContext);
        }
        catch (Exception e) {
            e.printStackTrace();
            if (FrontConfig.currentSetting().getAutoreply()) {
                logger.info("BankJMSSendTask出现异常,返回9120:");
                int result = 0;
                String errMsg = "异常：" + e.getMessage();
                logger.info("e.getMessage():" + e.getMessage());
                // Messages longer than 30 characters are cut to their first 29, so a 40-character
                // text keeps characters 0 to 28.
                if (errMsg.length() > 30) {
                    errMsg = errMsg.substring(0, 29);
                }
                // The exception type picks the 9120 result code: FrontTechException or
                // ParsingException give 92004, TimeoutException or JMSException give the
                // synchronous-timeout state, and anything else gives the unknown-exception state.
                if (e instanceof FrontTechException || e instanceof ParsingException) {
                    result = 92004; //(约定的错误代码)业务报文不合法 
                }
                else if (e instanceof TimeoutException || e instanceof JMSException) { //发送JMS消息超时或者抛出JMS异常
                    result = MessageFactory.STATE_SYN_TIMEOUT; //(约定的错误代码)PBOC服务超时 
                }
                else {
                    result = MessageFactory.STATE_UNSUER_EXCEPTION; //(约定的错误代码)未知异常 
                }
                String xmlRet = MessageFactory.generate9120XML(result, errMsg);
                // The generated reply replaces the inbound XML and Mto, so ConvertXMLIN2BytesTask
                // encodes it as the answer to the sender.
                flowContext.setXMLIn(xmlRet);
                flowContext.setMtoIn(FrontUtil.xml2Mto("9120", xmlRet));
                flowContext.jumpToTask(ConvertXMLIN2BytesTask.class.getCanonicalName());
            }
            else {
                logger.error("BankJMSSendTask出现异常,处理结束:",e);
                //本次处理结束
                flowContext.endFlow();
            }
        }
    }

    private void doAction0(TIPSFlowContext flowContext) throws JMSException, TimeoutException, ParsingException {

        String xmlRet = send(flowContext);
        // Null comes only from an asynchronous message with autoreply off, which has nothing to
        // send back.
        if (xmlRet == null) {
            flowContext.endFlow();
        }
        else {
            flowContext.setXMLIn(xmlRet);
            String msgNo = FrontUtil.parseMsgNo(xmlRet);
            Mto mto = FrontUtil.xml2Mto(msgNo, xmlRet);
            flowContext.setMtoIn(mto);
        }

    }

    private String send(TIPSFlowContext flowContext) throws ParsingException, JMSException, TimeoutException {
        String msgNoOut = FrontUtil.parseMsgNo(flowContext.getXMLOut());

        String xmlOut = flowContext.getXMLOut();
        QueueType qTypeIN = FrontUtil.getQueueType2TIPS(msgNoOut);
        QueueType qTypeOUT = FrontUtil.getQueueType2BANK(msgNoOut);
        logger.info("发送JMS消息-> "+qTypeIN);
        // The returned JMS id is passed to the synchronous receive below, together with the
        // bank-side queue.
        String jmsID = ProcUtil.sendJMSMessage(xmlOut, qTypeIN);
        logger.info("发送JMS消息成功结束。");
        if (!FrontUtil.isORGMessgeASYN(msgNoOut)) {
            logger.info("同步JMS接收...");
            Message message = ProcUtil.recieveJMSMessage(jmsID, qTypeOUT);
            logger.info("收到JMS同步回执:");
            String textMessage = FrontUtil.readText(message);
            logger.info(textMessage);
            return textMessage;
        }
        if (FrontConfig.currentSetting().getAutoreply()) {
            logger.info("异步JMS消息，向BANK响应9120。");
            // The jump is requested before the acknowledgement text is returned; doAction0 still
            // parses that text into XMLIn and MtoIn for the jumped-to task.
            flowContext.jumpToTask(ConvertXMLIN2BytesTask.class.getCanonicalName());
            return MessageFactory.generate9120XML(MessageFactory.STATE_ASYN_SENDED, "转发TIPS成功");
        }

        logger.info("异步JMS消息，处理结束。");
        return null;

    }

}
