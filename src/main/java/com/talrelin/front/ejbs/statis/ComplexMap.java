/*
 * Accumulates statistic rows in sorted maps and turns them into JFreeChart datasets. The add
 * overloads that take a date build a key from the date, "!" and a code. They then sum, count or
 * overwrite into numMap, and the four-argument form also writes to amtMap. toCategoryDataset
 * splits each key back apart. The add taking a Double fills taxNumMap, which only toPieDataset
 * reads.
 */
package com.talrelin.front.ejbs.statis;

import com.talrelin.front.EJBHelper;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.naming.NamingException;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

public class ComplexMap {


	/**
	 * map封装，方便转化为饼装图、柱状图的DefaultChartDataset对象
	 * */

	// 业务量查询和个性化用柱状图
	private SortedMap<String, Float> numMap = new TreeMap<String, Float>();
	/**
	 * Gets an entry only from the four-argument add, so keys made by the other date-keyed
	 * overloads have no amount here.
	 */
	private SortedMap<String, Float> amtMap = new TreeMap<String, Float>();

	// 操作员统计用饼装图
	private SortedMap<String, Double> taxNumMap = new TreeMap<String, Double>();

	/**
	 * 转换为柱状图数据模板
	 * */
	public DefaultCategoryDataset[] toCategoryDataset() {
		DefaultCategoryDataset numDateset = new DefaultCategoryDataset();
		DefaultCategoryDataset amtDateset = new DefaultCategoryDataset();

		// TreeMap iterates keys in string order, so a date-first key groups categories by the date
		// text and then by code.
		Iterator i = numMap.keySet().iterator();
		while (i.hasNext()) {

			String key = (String) i.next();
			float allNum = numMap.get(key);
			float allAmt = 0f;
			// Keys from the count-only or overwrite overloads have no amount, so the amount series
			// gets 0 for them.
			if (amtMap.get(key) != null) {
				allAmt = amtMap.get(key);
			}

			// Each key needs text after the "!"; otherwise split returns one element and sp[1]
			// throws ArrayIndexOutOfBoundsException.
			String[] sp = key.split("!");// key = date+"!"+bankNo;
			String date = sp[0];
			String bankNo = sp[1];

			// The code becomes the series (row key) and the date becomes the category (column
			// key).
			numDateset.addValue(allNum, bankNo, date);
			amtDateset.addValue(allAmt, bankNo, date);
		}

		// Index 0 holds the counts and index 1 holds the amounts, built from the same keys.
		return new DefaultCategoryDataset[] { numDateset, amtDateset };

	}

	/**
	 * 转化为饼装图数据模板
	 * */
	public DefaultPieDataset toPieDataset() {
		DefaultPieDataset numDateset = new DefaultPieDataset();
		Iterator i = taxNumMap.keySet().iterator();
		while (i.hasNext()) {
			String key = (String) i.next();
			double allNum = taxNumMap.get(key);
			System.out.println("allNum    " + allNum + "key  " + key);

			numDateset.setValue(key, allNum);
		}

		return numDateset;

	}

	/**
	 * 添加数据 按日期和行号累加笔数和金额
	 * */
	public void add(String bankNo, String date, float num, float amt) {
		// 日期放在前面,保证map key排序为日期排序
		String key = date + "!" + bankNo;
		Float numSum = numMap.get(key);

		if (numSum == null) {
			numMap.put(key, num);
			amtMap.put(key, amt);

		} else {

			// Relies on the first call for this key having filled both maps; unboxing a null
			// amount would throw NullPointerException.
			float amtSum = amtMap.get(key);

			// For example, add("B1","d1",3,100) and then add("B1","d1",2,50) leave key "d1!B1" at
			// 5 and 150.
			numSum = numSum + num;
			amtSum = amtSum + amt;
			
			numMap.put(key, numSum);
			amtMap.put(key, amtSum);
		}
	}
		
		
	/**
	 * 添加数据 次数 对象为Rushing1021数据总次数
	 * */
	public void add(String taxOrgCode, String oriEntrustDate) {

		String key = oriEntrustDate + "!" + taxOrgCode;
		Float numSum = numMap.get(key);
		// Each call counts one row, so three calls with the same code and date leave 3.0 under
		// "date!code".
		Float num1 = Float.valueOf(1);

		if (numSum == null) {
			numMap.put(key, num1);
		}

		else {
			numSum = numSum + 1;
			numMap.put(key, numSum);
		}

		System.out.println("key:" + key + ",num:" +

		numMap.get(key));
	}

	/**
	 * 添加授权支付服务端报文压站数中报文类型的数据
	 * */
	public void add(String msgNo, String msgTime, float operNum) {

		String key = msgTime + "!" + msgNo;
		// Overwrites rather than sums, so the last value for a key wins, and amtMap gets nothing.
		numMap.put(key, operNum);
	}

	/**
	 * 添加操作量查询数据
	 * */
	public void add(String msgNo, Double num) {

		// Replaces any earlier count stored under the same msgNo.
		taxNumMap.put(msgNo, num);
	}


	/**
	 * Obtains a Statistic through EJBHelper and runs testSql; a NamingException is printed, not
	 * rethrown.
	 */
	public static void main(String... args) {
		try {
			Statistic statFacade = (Statistic) EJBHelper.remoteInterface(StatisticBean.class);
			statFacade.testSql();

		} catch (NamingException ne) {
			ne.printStackTrace();
		}

	}

}
