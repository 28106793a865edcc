/*
 * Feeds RsaGsonResponseBodyConverter a JSON body whose lines end in CRLF, LF and a lone CR, and
 * checks that every field still reaches OrderMessageBean.
 */
package com.obmelix.beauty.network.retrofit;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obmelix.beauty.network.bean.OrderMessageBean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class RsaGsonResponseBodyConverterTest {

    @Test
    public void readsMultiLineJsonBodyIntoBean() throws Exception {
        Gson gson = new Gson();
        RsaGsonResponseBodyConverter<OrderMessageBean> converter = new RsaGsonResponseBodyConverter<>(gson,
                gson.getAdapter(TypeToken.get(OrderMessageBean.class)));
        String json = "{\r\n \"orderCode\": \"A1\",\n \"term\": 6,\r \"shouldPayMoney\": 12.5\n}\n";

        OrderMessageBean bean = converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));

        assertEquals("A1", bean.getOrderCode());
        assertEquals(6, bean.getTerm());
        // The delta of 0.0 demands exact equality, which holds because 12.5 is exactly
        // representable as a double.
        assertEquals(12.5, bean.getShouldPayMoney(), 0.0);
    }
}
