/*
 * Reads the first sheet of an old-format Excel workbook one row and one cell at a time. Callers
 * advance with nextRow, which skips undefined row slots, then call the read methods in column
 * order. Each read consumes the next cell index in the current row. Numeric reads fall back to
 * parsing a cell's text, and readShort and readInt reject values that are not whole or do not fit.
 */
package com.talrelin.common.excel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelReader {

	protected HSSFSheet sheet;
	
	protected HSSFRow currentRow;
	
	protected int currentRowNum;
	
	protected int nextCellNum;


	
	public int getCurrentRowNum() {
		return currentRowNum;
	}
	
	/**
	 * This is the index of the cell most recently read, because every read post-increments
	 * nextCellNum; it is -1 right after nextRow.
	 */
	public int getCurrentCellNum() {
		return nextCellNum-1;
	}



	public ExcelReader(InputStream in) throws IOException {
		HSSFWorkbook wb = new HSSFWorkbook(new BufferedInputStream(in));
		sheet = wb.getSheetAt(0);
		// Starting one before the first row makes the first nextRow call land on it.
		currentRowNum = sheet.getFirstRowNum()-1;
	}

	public boolean nextRow(){
		currentRowNum++;
		// Rows the sheet does not define come back null and are skipped; with only rows 0 and 2
		// defined, the call after row 0 passes over 1 and stops at 2.
		while(currentRowNum<=sheet.getLastRowNum()){
			HSSFRow nextRow = sheet.getRow(currentRowNum);
			if(nextRow!=null){
				currentRow = nextRow;
				nextCellNum = 0;
				return true;
			}
			currentRowNum++;
		}
		return false;
	}
	
	public short readShort(){
		double value = readDouble();
		short ret = (short)value;
		// The cast round-trips only for whole values in range: 3.0 returns 3, while 3.5 becomes 3
		// and 40000 wraps to -25536, both unequal, so they throw.
		if(ret==value){
			return ret; 
		}else{
			throw new NumberFormatException("超过短整型的最大表示范围") ;
		}
		
	}
	
	public int readInt(){
		double value = readDouble();
		int ret = (int)value;
		if(ret==value){
			return ret; 
		}else{
			throw new NumberFormatException("超过整型的最大表示范围") ;
		}
	}
	
	/**
	 * 得到数据行数
	 * 
	 */
	public int getRowCount() {
		int count = 0;
		for (int i = sheet.getFirstRowNum(); i <= sheet.getLastRowNum(); i++) {
			if (sheet.getRow(i) != null) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 第一行的行号
	 */
	public int getFirstRowNum() {
		return sheet.getFirstRowNum();
	}
	
	
	/**
	 * 最后一行的行号
	 */
	public int getLastRowNum() {
		return sheet.getLastRowNum();
	}
	
	
	public double readDouble(){
		HSSFCell cell = currentRow.getCell(nextCellNum++);
		if(cell.getCellType()==HSSFCell.CELL_TYPE_NUMERIC){
			return cell.getNumericCellValue();
		}else{
			return Double.valueOf(readString(cell));
		}
	}
	
	public boolean readBoolean() {
		HSSFCell cell = currentRow.getCell(nextCellNum++);
		return cell.getBooleanCellValue();
	}
	
	public Date readExcelDate(){
		HSSFCell cell = currentRow.getCell(nextCellNum++);
		return cell.getDateCellValue();
	}

	public String readString() {
		HSSFCell cell = currentRow.getCell(nextCellNum++);
		if(cell==null){
			return null;
		}else{
			return readString(cell); 
		}
	}

	public BigDecimal readBigDecimal() {
		return readBigDecimal(2);
	}

	public BigDecimal readBigDecimal(int precision) {
		
		HSSFCell cell = currentRow.getCell(nextCellNum++);
		if(cell==null){
			return null;
		}else{
			BigDecimal b; 
			if(cell.getCellType()==HSSFCell.CELL_TYPE_NUMERIC){
				b = new BigDecimal(cell.getNumericCellValue());
			}else{
				String ns = readString(cell);
				if(ns==null || ns.length()==0){
					return null;
				}
				b=new BigDecimal(ns);
			}
			

			// Text "12.345" at the default precision becomes 12.35; numeric cells are first
			// expanded exactly from their double and then rounded.
			BigDecimal ret = b.setScale(precision, BigDecimal.ROUND_HALF_UP);
			return ret;
		}
	}

	/**
	 * Returns null for any cell type not listed below. A formula cell gives its cached value.
	 */
	private String readString(HSSFCell cell) {
		String ret = null;
		switch (cell.getCellType()==HSSFCell.CELL_TYPE_FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType()) {
		case HSSFCell.CELL_TYPE_STRING:
			ret = cell.getRichStringCellValue().getString();
			break;
		case HSSFCell.CELL_TYPE_NUMERIC:
			// The double's exact decimal expansion is used, so a stored 2.0 yields "2" and
			// fractional values can give long digit strings.
			ret = new BigDecimal(cell.getNumericCellValue()).toString();
			break;
		case HSSFCell.CELL_TYPE_BOOLEAN:
			boolean boolValue = cell.getBooleanCellValue();
			ret = String.valueOf(boolValue);
			break;
		case HSSFCell.CELL_TYPE_FORMULA:
			ret = cell.getCellFormula();
			break;
		case HSSFCell.CELL_TYPE_BLANK:
			ret = cell.getRichStringCellValue().getString();
			break;
		}
		return ret;
	}

}
