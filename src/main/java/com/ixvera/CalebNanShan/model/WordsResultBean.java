/*
 * Serializable holder for one recognized text line, with a single public words field.
 */
package com.ixvera.CalebNanShan.model;

import android.os.Parcel;

import java.io.Serializable;

public class WordsResultBean implements Serializable {


    public WordsResultBean() {

    }

    /**
     * Fills only words from the Parcel.
     */
    protected WordsResultBean(Parcel in) {
        words = in.readString();
    }

    public String words;


}
