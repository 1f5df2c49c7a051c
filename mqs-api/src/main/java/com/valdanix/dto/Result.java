/*
 * Carries a call's outcome as code, msg and data. The success factories set only data, so code
 * keeps the int default 0 and msg stays null. error sets code and msg and leaves data null, and
 * newFalid is error with code -1.
 */
package com.valdanix.dto;

/**
 * The answer of a call: code 0 is success, any other code is an error described by msg.
 */
public class Result<T> {

	private int code;

	private String msg;

	private T data;

	public static <T> Result<T> result(T data) {
		Result<T> res = new Result<T>();
		res.setData(data);
		return res;
	}

	public static <T> Result<T> newSuccess(T data) {
		return result(data);
	}

	public static <T> Result<T> newSuccess() {
		return result(null);
	}

	public static <T> Result<T> newRC() {
		return result(null);
	}

	public static <T> Result<T> error(int code, String msg) {
		Result<T> res = new Result<T>();
		res.setCode(code);
		res.setMsg(msg);
		return res;
	}

	public static <T> Result<T> newFalid(String msg) {
		return error(-1, msg);
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

}
