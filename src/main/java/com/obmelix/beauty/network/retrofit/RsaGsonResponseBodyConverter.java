/*
 * A Retrofit converter that reads the whole response body into a string, removes the line breaks
 * inserted while reading, and parses the result with the supplied Gson TypeAdapter. The body is
 * closed after parsing, whether parsing succeeds or fails.
 */
package com.obmelix.beauty.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class RsaGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Used only to create the JsonReader, so the Gson reader settings apply to parsing.
     */
    private final Gson gson;
    private final TypeAdapter<T> adapter;


    RsaGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        //提前获取返回的json字符串方便我们接下来的解析
        String response = readerToString(value.charStream());
        // readerToString appends "\r\n" after every line, so any non-empty body ends with it. The
        // replace then removes every occurrence and joins the lines. An empty body stays "" and is
        // passed to the adapter as is.
        if (response.endsWith("\r\n")) {
            response = response.replace("\r\n", "");
        }
        //获取到解析类对应的jsonReader
        JsonReader jsonReader = gson.newJsonReader(new StringReader(response));

        //解析数据
        try {

            // The finally block closes the body even when read throws.
            return adapter.read(jsonReader);

        } finally {
            //关闭
            value.close();
        }
    }

    /**
     * 获取返回String 字符串
     */
    public String readerToString(Reader reader) throws IOException {
        BufferedReader br = new BufferedReader(reader);
        StringBuilder sb = new StringBuilder();
        String temp = null;
        while (true) {
            temp = br.readLine();
            if (temp == null) {
                break;
            }
            // Every line, including the last, gets "\r\n", whatever line ending the body
            // originally used.
            sb.append(temp).append("\r\n");
        }
        br.close();
        return sb.toString();
    }
}
