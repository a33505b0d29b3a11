/*
 * Encodes the inbound message back into bytes for the caller, taking the message number from the
 * inbound XML and the content from the inbound Mto.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 将进来的xml转换为bytes
 * 
 * 
 */
public class ConvertXMLIN2BytesTask extends AbstractTask {

    private static Log logger = LogFactory.getLog(ConvertXMLIN2BytesTask.class);

    public void doAction(TIPSFlowContext flowContext) {
        String xml = flowContext.getXMLIn();
        String msgNo = FrontUtil.parseMsgNo(xml);
        Mto mto = flowContext.getMtoIn();
        BytesData bytes = null;
        try {
            // The XML text is used only for its message number; on a ParsingException the outbound
            // bytes stay unset and the flow ends.
            bytes = flowContext.getIConvertor().xml2Bytes(mto, msgNo);
            flowContext.setBytesOut(bytes);

        }
        catch (ParsingException e) {
            logger.error("xml->bytes异常:",e);
            //本次处理结束
            flowContext.endFlow();
        }

    }

}
