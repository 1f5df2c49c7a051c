/*
 * Converts objects to JSON text and back through one shared Jackson ObjectMapper. Jackson's
 * checked IOException comes out as an IllegalArgumentException that wraps it, so callers need no
 * try block.
 */
package com.valdanix.common.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON conversion on Jackson; a failure is thrown unchecked.
 */
public class JsonUtils {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static String pojo2Json(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static <T> T json2Pojo(String json, Class<T> clz) {
		try {
			return MAPPER.readValue(json, clz);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
