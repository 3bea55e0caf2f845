/*
 * Retrofit converter that reads a response body as UTF-8 text line by line and joins the lines. It
 * parses the joined text with fastjson into the type given at construction. Any failure in reading
 * or parsing leaves as an IOException, and both readers are closed afterwards.
 */
package com.p2p.lend.base.rx;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import retrofit.Converter;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private Type type;

    public FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        InputStreamReader reader = null;
        BufferedReader bfReader = null;
        try {
            reader=new InputStreamReader( value.byteStream(), UTF_8);
            bfReader=new BufferedReader(reader);
            StringBuilder buffer = new StringBuilder();
            String line = "";
            // readLine drops line breaks, so "{\"a\":" and "1}" join to "{\"a\":1}"; JSON treats
            // such breaks as whitespace, so parsing is unaffected.
            while ((line = bfReader.readLine()) != null){
                buffer.append(line);
            }
            return JSON.parseObject(buffer.toString(), type);
        }catch (Exception e){
            // A body that is not JSON of this type fails the call, so it reaches onError.
            throw new IOException(e);
        }
        finally {
            // Close errors are swallowed so they cannot replace the parsed result or the exception
            // already in flight.
            if(reader !=null){
                try{
                    reader.close();
                }catch (IOException e){}
            }
            if(bfReader != null){
                try{
                    bfReader.close();
                }catch (IOException e){}
            }
        }
    }
}
