/*
 * Turns the inbound bytes into XML with the converter already stored in the flow context, and
 * keeps the result as the outbound XML. A conversion failure is answered as in the JMS send task:
 * a truncated error text and a result code chosen by exception type go into a 9120 reply that
 * jumps to ConvertXMLIN2BytesTask, or the flow ends when autoreply is off.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.FrontConfig;
import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.MessageFactory;

import java.util.concurrent.TimeoutException;

import javax.jms.JMSException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 将进来的bytes转换为xml
 * 
 */
public class ConvertBytesIN2XMLTask extends AbstractTask {

    private static Log logger = LogFactory.getLog(ConvertBytesIN2XMLTask.class);

    public void doAction(TIPSFlowContext flowContext) {
        BytesData bytesRequest = flowContext.getBytesIn();
        // The message number is parsed outside the try block, so a failure here is not turned into
        // a 9120 reply and propagates to the caller.
        String msgNo = flowContext.getIConvertor().parseMsgNo(bytesRequest.getBytes());
        String xml;
        try {
            xml = flowContext.getIConvertor().bytes2XML(bytesRequest, msgNo);
            logger.info("xml:"+xml);
            flowContext.setXMLOut(xml);
        }
        catch (Exception e) {
            if (FrontConfig.currentSetting().getAutoreply()) {
                logger.info("ConvertBytesIN2XMLTask出现异常,返回9120:");
                int result = 0;
                String errMsg = "异常：" + e.getMessage();
                logger.info("e.getMessage():" + e.getMessage());
                if (errMsg.length() > 30) {
                    // Keeps the first 29 characters of any message longer than 30.
                    errMsg = errMsg.substring(0, 29);
                }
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
                logger.info("---------------xmlRet:" + xmlRet);
                flowContext.setXMLIn(xmlRet);
                // The Mto is built for message number 9120 directly, because the text was just
                // generated as a 9120.
                flowContext.setMtoIn(FrontUtil.xml2Mto("9120", xmlRet));
                flowContext.jumpToTask(ConvertXMLIN2BytesTask.class.getCanonicalName());
            }
            else {
                logger.error("ConvertBytesIN2XMLTask出现异常,处理结束:",e);
                //本次处理结束
                flowContext.endFlow();
            }
        }

    }

}
