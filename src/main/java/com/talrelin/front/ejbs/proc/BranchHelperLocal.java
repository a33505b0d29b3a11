/*
 * Local interface for finding the branch code of a message.
 */
package com.talrelin.front.ejbs.proc;

import com.talrelin.tips.mto.common.Mto;

import javax.ejb.Local;

@Local
public interface BranchHelperLocal 
{
	public String retrieveBrancheCode(String msgNo, Mto mto) throws OriMessageNotFoundException;
}
