/*
 * Keeps dollNumber and recordTitle private behind getters and setters that store and return the
 * strings as given, with no checks.
 */
package com.talrera.bean.wawaji;

public class RecordTitleInfo {
    private String dollNumber;
    private String recordTitle;

    public String getDollNumber() {
        return dollNumber;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setDollNumber(String dollNumber) {
        this.dollNumber = dollNumber;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }}
