/*
 * Carries one page of user records from the browse response; records stays null until set.
 */
package com.galbeto.seeking.bean;

import com.galbeto.tinder.bean.UserBean;

import java.util.List;

public class BrowseBean {
	private List<UserBean> records;

	public List<UserBean> getRecords() {
		return records;
	}

	public void setRecords(List<UserBean> records) {
		this.records = records;
	}
}
