/*
 * Chooses the message converter for a request from a format name carried in its raw bytes, and
 * stores the assembled converter in the flow context for the later conversion tasks.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.FrontConfig;
import com.talrelin.front.dos.Convertor;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.util.BaseAssembler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 初始化converter，通过数据格式标志生成相应的converter
 * 
 * 
 */
public class InitConverterFromBytesinTask extends AbstractTask {

    private static Log logger = LogFactory.getLog(InitConverterFromBytesinTask.class);

    public void doAction(TIPSFlowContext flowContext) {
        BytesData bytesRequest = flowContext.getBytesIn();
        // Bytes 8 to 15, decoded with the platform charset and trimmed, name the format, so the
        // request must be at least 16 bytes long. A name with no configured converter falls back
        // to the default one.
        String preserveInBytes = new String(bytesRequest.getBytes(), 8, 8).trim();

        logger.info("http service收到消息:'" + new String(bytesRequest.getBytes()) + "'");
        logger.info("bytes中消息格式标志:'" + preserveInBytes + "'");
        Convertor c = FrontConfig.getConverterByConvName(preserveInBytes);
        if (c == null) {
            c = FrontConfig.getConverterDefault();
            logger.info("bytes中无消息格式标志，使用默认格式,CONVNAME:" + c.getConvName());
        }
        IConverter converter = BaseAssembler.assembleConverter(c);
        flowContext.setIConvertor(converter);

    }

}
