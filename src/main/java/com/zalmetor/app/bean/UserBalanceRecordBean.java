package com.zalmetor.app.bean;

/**
 * A balance record.
 */
public class UserBalanceRecordBean {
}
