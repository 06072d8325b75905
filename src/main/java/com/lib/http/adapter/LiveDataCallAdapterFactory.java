package com.lib.http.adapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * failureCount and errorTime are process-wide state shared by every adapter this factory creates.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    public static int failureCount = 0;
    public static long errorTime = 0L;

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // 获取原始类型
        Class<?> rawType = getRawType(returnType);
        // 返回值必须是 LiveData 类型
        if (rawType != LiveData.class) {
            // Returning null lets Retrofit fall back to a later factory for non-LiveData methods.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("返回值需为参数化类型");
        }

        // 获取第一个泛型类型
        Type type = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type rawObservableType = getRawType(type);

        Type responseType;
        if (rawObservableType == Response.class) { // LiveData<Response<Bean<Some>>>
            // For LiveData<Response<X>>, the converter parses X and the adapter posts the Response.
            responseType = getParameterUpperBound(0, (ParameterizedType) type);
        } else { // LiveData<Bean<Some>>
            responseType = type;
        }
        return new LiveDataCallAdapter<>(responseType, rawObservableType == Response.class);
    }
}
