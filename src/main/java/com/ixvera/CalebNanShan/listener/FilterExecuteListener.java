/*
 * Answers both network response hooks with false for every response, whatever the context, login
 * flag or response type.
 */
package com.ixvera.CalebNanShan.listener;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.FilterExecuteLinstener;

public class FilterExecuteListener implements FilterExecuteLinstener {

	@Override
	public boolean filterOperation(Context context, BaseResponseBean response, boolean loginInfo, int responseType) {

		return false;
	}

	@Override
	public boolean logoutOfDate(BaseResponseBean jsonObject, int responseType) {
		return false;
	}
}
