/*
 * Holds the attribute keys that commands use to pass streams and message objects through the
 * execute context. It also holds the code values for link type, operation type and operation
 * result. The operation and result codes serve as the primary keys of the Ietype and Ieresult
 * lookup rows attached to each log record.
 */
package com.talrelin.defray.constant;

public class CommandConstant {
	
	
	public static final String IMPORT_STREAM_SRC = "src_import";
	
    public static String IMPORT_RESULT_MTO = "dest_import"; 
    
    public static String IMPORT_RESULT_FILE_NAME = "dest_file_name"; 
    
    public static String IMPORT_ORG_INFO = "org_info"; 
    
    public static String EXPORT_RESULT_STREAM = "result_stream"; 
    
    public static String EXPORT_5112_MTO = "5112_mto"; 
    
    public static String EXPORT_3136_MTO = "3136_mto"; 
    
    public static final String DIRECT_LINLK="0";
    
    public static final String INDIRECT_LINK="1";
    
    /**
     * Operation codes passed to saveIerecord, which looks them up as Ietype ids.
     */
    public static final String OPERATION_IMPORT="0";
    
    public static final String OPERATION_EXPORT="1";
    
    /**
     * Result codes are looked up as Ieresult ids; the four values pair apply or return with import
     * or export.
     */
    public static final String OPERATION_RESULT_APPLY_IMPORT="0";
    
    public static final String OPERATION_RESULT_APPLY_EXPORT="1";
    
    public static final String OPERATION_RESULT_RETURN_IMPORT="2";
    
    public static final String OPERATION_RESULT_RETURN_EXPORT="3";
}
