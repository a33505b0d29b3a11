/*
 * Stateless session bean that runs native SQL against the MESSAGE table and pulls fields out of
 * the XML_MESSAGE column with xmlquery and xmltable. Query methods return raw Object[] rows. The
 * gen methods fold such rows into a fresh ComplexMap and return chart datasets, and the queryAll
 * methods copy rows into result objects. Converters read columns by position, so the select order
 * must match them: rushingNum feeds genChartData and queryAllRush, taxingNum feeds
 * genTaxAmtChartData and queryAllTax, dailyPressNum feeds genDailyPressChartData, and operationNum
 * feeds genOperationChartData. taxingAmt queries and converts in one call, and the only state is
 * the injected entity manager.
 */
package com.talrelin.front.ejbs.statis;

import com.talrelin.front.ejbs.statis.rst.Rushing1021;
import com.talrelin.front.ejbs.statis.rst.Taxing3111;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

@Stateless
@SuppressWarnings(value = { "unused", "unchecked" })
public class StatisticBean implements StatisticLocal, StatisticRemote {

	private static final Log logger = LogFactory.getLog(StatisticBean.class);

	// The container injects this manager for persistence unit db2PU, and every query in this bean
	// goes through it.
	@PersistenceContext(unitName = "db2PU")
	EntityManager entityManager;

	/**
	 * 处理收款3111xmldb中数据,得到日期，总笔数和总金额数据向量
	 * 
	 * @param workDateEnd
	 * @param workDateBegin
	 */
	public DefaultCategoryDataset[] taxingAmt(Date workDateBegin,
			Date workDateEnd) {
		
		
		/**整合一次查询次数和金额的SQL语句*/
		String nqryString = "select xmlquery('$XCOL/CFX/MSG/BatchHead3111/PayBkCode/text()' passing XML_MESSAGE as \"XCOL\")";
		// The four selected columns, in order, are bank code, check date, pack count and pack
		// amount from the 3111 batch head; the loop below reads them by index.
		nqryString += ", xmlquery('$XCOL/CFX/MSG/BatchHead3111/ChkDate/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/BatchHead3111/CurPackNum/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/BatchHead3111/CurPackAmt/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += " from MESSAGE where";
		nqryString += " MSG_NO='3111'";
		// Both bounds are strict, so rows whose WORK_DATE equals either bound are left out.
		nqryString += " and WORK_DATE > :workDateBegin";
		nqryString += " and WORK_DATE < :workDateEnd";
		nqryString += " order by TS";

		Query query = entityManager.createNativeQuery(nqryString);
		
		query.setParameter("workDateBegin", workDateBegin);
		query.setParameter("workDateEnd", workDateEnd);
		
		Iterator<Object[]> it = query.getResultList().iterator();
		
		// map封装两个map
		ComplexMap cmp = new ComplexMap();
		
		// xmlquery 得到的是String
		String payBKCode = null;
		String chkDate = null;
		float currentNum = 0f ;
		float currentAmt = 0f ;
		while(it.hasNext()){
			Object[] tempArr = it.next();
			// Values are assigned by column position; a row shorter than four columns keeps the
			// previous row's values for the missing positions.
			for(int i=0;i<tempArr.length;i++){
				// toString throws NullPointerException when xmlquery yields null, and
				// Float.valueOf throws NumberFormatException on non-numeric text.
				if(i==0)
					payBKCode = tempArr[i].toString();
				else if(i==1)
					chkDate = tempArr[i].toString();
				else if(i==2)
					currentNum = Float.valueOf(tempArr[i].toString());
				else if(i==3)
					currentAmt = Float.valueOf(tempArr[i].toString());
			}
			// Two rows for bank "B1" and date "d1" with counts 3 and 2 and amounts 100 and 50
			// merge into 5 and 150.
			cmp.add(payBKCode, chkDate, currentNum, currentAmt);
		}
				
		
		return cmp.toCategoryDataset();
	}

	// Prints each array row as "record.column: class:value", with a zero-based record number and a
	// one-based column number.
	public void testQuery(String queryString) {
		if (queryString == null)
			queryString = "select xmlquery('$BKCODE/CFX/HEAD/MsgNo/text()' passing XML_MESSAGE as \"BKCODE\"), xmlquery('$BKCODE/CFX/HEAD/MsgNo/text()' passing XML_MESSAGE as \"BKCODE\") from MESSAGE";

		Query query = entityManager.createNativeQuery(queryString);

		try {
			// Caps the printed output at four rows.
			query.setMaxResults(4);

			int record = 0;
			Iterator it = query.getResultList().iterator();
			while (it.hasNext()) {
				Object temp = it.next();
				// A single-column native query yields plain objects rather than arrays, so both
				// shapes are handled.
				if (temp.getClass().isArray()) {
					Object[] arr = (Object[]) temp;
					int col = 1;
					for (Object o : arr) {
						System.out.println(record + "." + (col++) + ": "
								+ o.getClass().getName() + ":" + o.toString());
					}
					++record;
				} else
					System.out.println((record++) + ":"
							+ temp.getClass().getName() + ":" + temp.toString());
			}
		} catch (NoResultException nre) {

		}
	}

	/**
	 * 统计退库笔数
	 * 
	 * @param workDateEnd
	 * @param workDateBegin
	 */
	public List<Object[]> rushingNum(Date workDateBegin, Date workDateEnd) {
		String nqryString = "select xmlquery('$XCOL/CFX/MSG/RushApply1021/TaxOrgCode/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/RushApply1021/OriEntrustDate/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/RushApply1021/OriTraNo/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/RushApply1021/CancelReason/text()' passing XML_MESSAGE as \"XCOL\")";
		// WORK_DATE is the fifth column; genChartData reads only the first two and queryAllRush
		// reads the first four.
		nqryString += ",WORK_DATE";
		nqryString += " from MESSAGE where";
		nqryString += " MSG_NO='1021'";
		nqryString += " and WORK_DATE > :workDateBegin";
		nqryString += " and WORK_DATE < :workDateEnd";
		nqryString += " order by WORK_DATE";

		Query query = entityManager.createNativeQuery(nqryString);
		query.setParameter("workDateBegin", workDateBegin);
		query.setParameter("workDateEnd", workDateEnd);

		List<Object[]> list = query.getResultList();

		return list;
	}

	//退库 
	public DefaultCategoryDataset[] genChartData(List<Object[]> list) {
		Iterator<Object[]> it = list.iterator();
		
		// map封装两个map
		ComplexMap cmp = new ComplexMap();

		String taxOrgCode = null;
		String oriEntrustDate = null;
		
		while(it.hasNext()){
			Object[] tempArr = it.next();
			for(int i=0;i<tempArr.length;i++){
				if(i==0)
					taxOrgCode = tempArr[i].toString();
				else if(i==1)
					oriEntrustDate = tempArr[i].toString();		
			}
			cmp.add(taxOrgCode, oriEntrustDate);
		}
		
		// The amount dataset is all zeros because this path never fills amtMap.
		return cmp.toCategoryDataset();

	}	//收款金额和收款笔数
	// Uses the same conversion as taxingAmt but on rows from taxingNum, whose fifth column
	// WORK_DATE is ignored.
	public DefaultCategoryDataset[] genTaxAmtChartData(List<Object[]> list) {
		Iterator<Object[]> it = list.iterator();
		
		// map封装两个map
		ComplexMap cmp = new ComplexMap();

		String payBKCode = null;
		String chkDate = null;
		float currentNum = 0f ;
		float currentAmt = 0f ;
		while(it.hasNext()){
			Object[] tempArr = it.next();
			for(int i=0;i<tempArr.length;i++){
				if(i==0)
					payBKCode = tempArr[i].toString();
				else if(i==1)
					chkDate = tempArr[i].toString();
				else if(i==2)
					currentNum = Float.valueOf(tempArr[i].toString());
				else if(i==3)
					currentAmt = Float.valueOf(tempArr[i].toString());
			}
			cmp.add(payBKCode, chkDate, currentNum, currentAmt);
		}
		
		
		return cmp.toCategoryDataset();

	}
	
	//授权支付服务端报文压站数
	public DefaultCategoryDataset[] genDailyPressChartData(List<Object[]> list) {
		Iterator<Object[]> it = list.iterator();
		
		ComplexMap cmp = new ComplexMap();

		String payBKCode = null;
		String chkDate = null;
		float currentNum = 0f ;
		while(it.hasNext()){
			Object[] tempArr = it.next();
			for(int i=0;i<tempArr.length;i++){
				if(i==0)
					payBKCode = tempArr[i].toString();
				else if(i==1)
					chkDate = tempArr[i].toString();
				else if(i==2)
					currentNum = Float.valueOf(tempArr[i].toString());
				
			}
			cmp.add(payBKCode, chkDate, currentNum);
		}
		
		
		return cmp.toCategoryDataset();

	}
	//操作量查询
	public DefaultPieDataset genOperationChartData(List<List<Object[]>> list){
		Iterator<List<Object[]>> it = list.iterator();
		ComplexMap cmp = new ComplexMap();
		String msgNo = null;
		Double num = 0.0;
		while(it.hasNext()){
			
			List<Object[]> listIn = it.next();
			Iterator<Object[]> itListIn = listIn.iterator();
			
			while(itListIn.hasNext()){
				Object[] tempArr = itListIn.next();
				for(int i=0;i<tempArr.length;i++){
					if(i==0)
						msgNo = tempArr[i].toString();
					else if(i==1)
						num = Double.valueOf(tempArr[i].toString());
					
				}
				cmp.add(msgNo, num);
			}
		}
		
		return cmp.toPieDataset();

	}
	//封装退库查询结果
	public List<Rushing1021> queryAllRush(List<Object[]> list) {

		Iterator<Object[]> it = list.iterator();
		ArrayList<Rushing1021> arr = new ArrayList<Rushing1021>();

		while (it.hasNext()) {
			Object[] tempArr = it.next();
			Rushing1021 rushing1021 = new Rushing1021();

			for (int i = 0; i < tempArr.length; i++) {
				if (i == 0)
					rushing1021.setTaxOrgCode(tempArr[i].toString());
				else if (i == 1)
					rushing1021.setOriEntrustDate(tempArr[i].toString());
				else if (i == 2)
					rushing1021.setOriTraNo(tempArr[i].toString());
				else if (i == 3)
					rushing1021.setCancelReason(tempArr[i].toString());
				// Sits inside the column loop, so it prints once per column of each row.
				System.out.println(rushing1021.getTaxOrgCode());
			}
			arr.add(rushing1021);
		}
		return arr;

	}

	// 封装收款查询结果
	public List<Taxing3111> queryAllTax(List<Object[]> list) {

		Iterator<Object[]> it = list.iterator();

		ArrayList<Taxing3111> arr = new ArrayList<Taxing3111>();

		while (it.hasNext()) {
			Object[] tempArr = it.next();
			Taxing3111 taxing3111 = new Taxing3111();

			for (int i = 0; i < tempArr.length; i++) {
				if (i == 0)
					taxing3111.setPayBkCode(tempArr[i].toString());
				else if (i == 1)
					taxing3111.setChkDate(tempArr[i].toString());
				else if (i == 2)
					taxing3111.setCurPackNum(tempArr[i].toString());
				else if (i == 3)
					taxing3111.setCurPackAmt(tempArr[i].toString());
			}
			arr.add(taxing3111);
		}
		return arr;

	}

	/**
	 * 统计收款笔数
	 * 
	 * @param workDateEnd
	 * @param workDateBegin
	 */

	public List<Object[]> taxingNum(Date workDateBegin, Date workDateEnd) {
		
		
		/**整合一次查询次数和金额的SQL语句*/
		String nqryString = "select xmlquery('$XCOL/CFX/MSG/BatchHead3111/PayBkCode/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/BatchHead3111/ChkDate/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/BatchHead3111/CurPackNum/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/BatchHead3111/CurPackAmt/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", WORK_DATE";
		nqryString += " from MESSAGE where";
		nqryString += " MSG_NO='3111'";
		nqryString += " and WORK_DATE > :workDateBegin";
		nqryString += " and WORK_DATE < :workDateEnd";
		nqryString += " order by WORK_DATE";

		Query query = entityManager.createNativeQuery(nqryString);
		query.setParameter("workDateBegin", workDateBegin);
		query.setParameter("workDateEnd", workDateEnd);

		List<Object[]> list = query.getResultList();
		return list;
	}

	/**
	 * 统计授权支付服务端报文每日的压站数
	 * 
	 * 
	 * */
	public List<Object[]> dailyPressNum() {

		// Counts every message per calendar day of TS and message number, with no date filter.
		String nqryString = "select MSG_NO,DATE(TS) ,count(*)";
		nqryString += " from MESSAGE group by DATE(TS), MSG_NO";

		Query query = entityManager.createNativeQuery(nqryString);
		List<Object[]> list = query.getResultList();
		return list;
	}

	/**
	 * 统计授权支付服务端每天小时压站数
	 */

	public List<Object[]> hourPressNum(Date workDate) {
		String nqryString = "select DATE(ts),HOUR(ts),count(*)";
		// Returns one row per hour of the given day, and hours with no messages produce no row.
		nqryString += " from message where DATE(ts) = :workDate";
		nqryString += " group by DATE(ts),HOUR(ts)";
		nqryString += " order by HOUR(ts)";

		Query query = entityManager.createNativeQuery(nqryString);
		query.setParameter("workDate", workDate);
		List<Object[]> list = query.getResultList();

		return list;

	}

	/**
	 * 统计操作量（实时扣款指令及实时扣款指令批量支付确定）
	 * 
	 * @param workDateBegin
	 * */
	public List<List<Object[]>> operationNum(Date workDateBegin) {
		// The first query counts messages numbered 2090 and 3001 after workDateBegin.
		String nqryString = "select MSG_NO,count(*)";
		nqryString += " from message where MSG_NO in('2090', '3001')";
		nqryString += " and WORK_DATE > :workDateBegin";
		nqryString += " group by MSG_NO";

		String nqryString3102 = "select m.msg_no msg_no,sum(t.allNum) ALLNUM";
		// xmltable yields rows only for messages that contain a BatchHead3102 element, and their
		// AllNum values are summed per message number.
		nqryString3102 += " from MESSAGE m,xmltable('$BKCODE/CFX/MSG/BatchHead3102'";
		nqryString3102 += " passing m.XML_MESSAGE as \"BKCODE\"";
		nqryString3102 += " columns allNum integer path 'AllNum') as t";
		nqryString3102 += " where WORK_DATE > :workDateBegin";
		nqryString3102 += " group by msg_no";

		Query query = entityManager.createNativeQuery(nqryString);
		query.setParameter("workDateBegin", workDateBegin);
		List<Object[]> list = query.getResultList();

		Query query3102 = entityManager.createNativeQuery(nqryString3102);
		query3102.setParameter("workDateBegin", workDateBegin);
		List<Object[]> list3102 = query3102.getResultList();

		// The outer list always holds exactly two lists: counts first, then AllNum sums.
		List<List<Object[]>> arr = new ArrayList<List<Object[]>>();

		arr.add(list);
		arr.add(list3102);

		return arr;

	}

	// just 4 test
	public void testSql() {
		// Reads every message row and prints only its message number.
		String nqryString = "select msg_no,work_date";
		nqryString += " from message";
		Query query = entityManager.createNativeQuery(nqryString);
		List<Object[]> list = query.getResultList();

		for (int i = 0; i < list.size(); i++) {
			Object[] tempArr = list.get(i);
			String msgNo = tempArr[0].toString();
			System.out.println("nnMsgNo:" + msgNo);
		}

	}
}
