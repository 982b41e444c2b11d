/*
 * Serializable holder for a recognition result: log id, result count, file name and the list of
 * recognized word entries.
 */
package com.ixvera.CalebNanShan.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class TakeInfo implements Serializable {

    public TakeInfo() {
    }

    public TakeInfo(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Reads log_id, fileName and words_result_num in that order; words_result is not read from the
     * Parcel.
     */
    protected TakeInfo(Parcel in) {
        log_id = in.readString();
        fileName = in.readString();
        words_result_num = in.readInt();
    }

    public String log_id;
    public int words_result_num;

    public String fileName;

    public List<WordsResultBean> words_result;


}
