package com.talrelin.front.ejbs.veriaccount;

import com.talrelin.front.dos.MessageTimer;
import com.talrelin.front.ejbs.jms.MQException;
import com.talrelin.tips.mto.common.Mto;

import java.util.List;

/**
 * 账户核对
 */
public interface VeriAccount {

	/**
	 * 将包中所有业务放到一个包中
	 * @param mto
	 * @return
	 */
	public Mto genPkg (Mto[] mto);
	/**
	 * 把对账类的Mto转换成通用查询接口类
	 * @param mto
	 * @return
	 */
	public Mto cfxTo911x(Mto mto);
	/**
	 * 把打包的对账mto发送给银行
	 * @param mto
	 * @throws MQException
	 */
	public void sendMsg2Bank(Mto mto) throws MQException;
	/**
	 * 向前置发送通用查询接口
	 * @param mto
	 * @throws MQException
	 */
	public void sendMsg2Tips(Mto mto) throws MQException;
	/**
	 * The list is raw, so the element type is not checked at compile time.
	 */
	public void deleteMsgTemp(List lstMsgTemp);
	/**
	 * Removes the given timer entry.
	 */
	public void deleteMsgTimer(MessageTimer messageTimer);
}
