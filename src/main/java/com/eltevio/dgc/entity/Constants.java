/*
 * Shared constants: the reported inner client version and the server base URL, which ends in a
 * slash as Retrofit's baseUrl requires.
 */
package com.eltevio.dgc.entity;

public class Constants {
    /** 客户端内部版本号，作为 s_client 上报 */
    public static final String XQ_INNER_VER = "1";

    public static final String BASE_URL = "http://cf.appserver.example/";
}
