package com.talrelin.common.command;

/**
 * 命令接口，表示一项命令 现阶段所有的实现均为无状态的。
 * 
 */
public interface Command {

	/**
	 * 执行这项命令
	 * 
	 * @param ec
	 *            操作参数
	 * @exception ExecuteException
	 *                执行过程中发生的错误
	 */
	public Object execute(ExecuteContext ec) throws ExecuteException;
}
