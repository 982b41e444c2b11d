/*
 * Presenter that stores an IWriteEvaluate view callback passed in with the context; the nested
 * interface defines a success callback taking the response bean and a failure callback taking a
 * message string.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

public class WriteEvaluatePresenter extends BasePresenter {

   private IWriteEvaluate mIWriteEvaluate;

   public WriteEvaluatePresenter(Context context, IWriteEvaluate mIWriteEvaluate) {
      super(context);
      this.mIWriteEvaluate = mIWriteEvaluate;
   }

   public interface IWriteEvaluate {

      void WriteEvaluateSuccess(BaseResponseBean bean);

      void WriteEvaluateFail(String msg);
   }
}
