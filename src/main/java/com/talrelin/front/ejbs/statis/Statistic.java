/*
 * Declares the statistic operations shared by the local and remote bean views. Query methods
 * return raw result rows as Object arrays. Callers hand those rows to the gen methods, which build
 * chart datasets, or to the queryAll methods, which build row objects.
 */
package com.talrelin.front.ejbs.statis;

import com.talrelin.front.ejbs.statis.rst.Rushing1021;
import com.talrelin.front.ejbs.statis.rst.Taxing3111;

import java.util.Date;
import java.util.List;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

public interface Statistic {

	/**
	 * 报表生成
	 * */
	public DefaultCategoryDataset[] taxingAmt(Date workDateBegin, Date workDateEnd);
	
	
	/**
	 * Runs the given native SQL, or a default when it is null, and prints at most four rows.
	 */
	public void testQuery(String nqryString);
	
	/**
	 * 查询所有的退库CFXMessage
	 * */
	public List<Rushing1021> queryAllRush(List<Object[]> list);
	/**
	 * 统计退库数量
	 * */
	public List<Object[]> rushingNum(Date workDateBegin, Date workDateEnd);
	
	/**
	 * 退库图表生成
	 * */
	public DefaultCategoryDataset[] genChartData(List<Object[]> list);
	
	/**
	 * 业务量查询图表生成(收款金额和收款笔数查询)
	 * */
	public DefaultCategoryDataset[] genTaxAmtChartData(List<Object[]> list);
	/**
	 * 授权支付服务端报文压站数
	 * */
	public DefaultCategoryDataset[] genDailyPressChartData(List<Object[]> list);

	/**
	 * Takes the two row lists from operationNum and builds one pie slice per message number.
	 */
	public DefaultPieDataset genOperationChartData(List<List<Object[]>> list);
	/**
	 * 查询所有的收款CFXMessage
	 * */
	public List<Taxing3111> queryAllTax(List<Object[]> list);
	
	/**
	 * 统计收款笔数、金额
	 * */
	public List<Object[]> taxingNum(Date workDateBegin, Date workDateEnd);
	
	/**
	 * 统计授权支付服务端报文每日压站数
	 * */
	public List<Object[]> dailyPressNum();
	/**
	 * 统计每天每小时授权支付服务端报文压站数
	 * */
	public List<Object[]> hourPressNum(Date workDate);
	
	/**
	 * 统计操作量
	 * */
	public List<List<Object[]>> operationNum(Date workDateBegin);
	
	/**
	 * Prints the message number of every stored message.
	 */
	public void testSql();
	
	
}
