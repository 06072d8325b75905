/*
 * Turns each Retrofit call into a LiveData that enqueues the request the first time it gets an
 * active observer, then posts the outcome. Status 200 and 404 post the body, or the whole Response
 * when wrapResponse is set. Other statuses and transport failures post null, but when the failure
 * count shared through LiveDataCallAdapterFactory reaches three it is reset and a redirect-marked
 * HttpResponse is posted instead. Failures then go to onError, which picks a toast message and
 * shows at most one per two seconds across all adapters.
 */
package com.lib.http.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.lib.http.R;
import com.lib.http.RetrofitInit;
import com.lib.http.common.HttpResponse;
import com.lib.http.exception.HttpException;
import com.lib.http.exception.NoDataExceptionException;
import com.lib.http.exception.ServerResponseException;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {
    private final static String TAG = "LiveDataCallAdapterL";
    /**
     * The type the converter parses the body into; for a LiveData<Response<X>> method this is X,
     * not the Response.
     */
    private final Type responseType;
    // True for LiveData<Response<T>>: the Response itself is posted, not its body.
    private final boolean wrapResponse;

    public LiveDataCallAdapter(Type responseType, boolean wrapResponse) {
        this.responseType = responseType;
        this.wrapResponse = wrapResponse;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<T> adapt(Call<T> call) {
        return new LiveData<T>() {
            // One flag per returned LiveData: when observers leave and come back, onActive runs
            // again but the call is not re-enqueued, so the last posted value stays.
            private AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // 确保执行一次
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<T>() {
                        @Override
                        public void onResponse(Call<T> call, Response<T> response) {
                            //支持多种状态
                            if (response.code() == 200) {
                                // postValue can be called from any thread, and observers receive
                                // the value on the main thread.
                                postValue(wrapResponse ? (T) response : response.body());
                            } else if (response.code() == 404) {
                                // Retrofit gives a null body for unsuccessful responses, so
                                // unwrapped observers receive null here, just as on other errors,
                                // but the failure count is left unchanged.
                                postValue(wrapResponse ? (T) response : response.body());
                                onError(new HttpException(response));
                            } else {
                                Log.e(TAG, "onResponse.Code：" + response.code() );
                                // The counter is static and shared by every call, so failures from
                                // different requests add up. For example, three 500 responses in a
                                // row post null, then null, and on the third the count goes back
                                // to 0 and the redirect response is posted.
                                LiveDataCallAdapterFactory.failureCount++;
                                if (LiveDataCallAdapterFactory.failureCount >= 3) {
                                    LiveDataCallAdapterFactory.failureCount = 0;
                                    HttpResponse<?> redirectResponse = new HttpResponse<>();
                                    redirectResponse.redirect();
                                    postValue((T) redirectResponse);
                                } else {
                                    postValue(null);
                                }
                                onError(new HttpException(response));
                            }
                        }

                        @Override
                        public void onFailure(Call<T> call, Throwable t) {
                            // Transport failures raise the same counter as bad status codes, so
                            // they can mix toward the redirect threshold.
                            LiveDataCallAdapterFactory.failureCount++;
                            Log.e(TAG, "onFailure.Code：" + t.toString() + "\n" + "failureCount:" + LiveDataCallAdapterFactory.failureCount);
                            if (LiveDataCallAdapterFactory.failureCount >= 3) {
                                LiveDataCallAdapterFactory.failureCount = 0;
                                HttpResponse<?> redirectResponse = new HttpResponse<>();
                                redirectResponse.redirect();
                                postValue((T) redirectResponse);
                            } else {
                                postValue(null);
                            }
                            onError(t);
                        }
                    });
                }
            }
        };
    }

    private void onError(Throwable throwable) {
        // Toasts are throttled globally. With errorTime at 10,000 ms, an error at 11,500 ms gives
        // 1,500 < 2000 and is dropped without updating errorTime, so the window runs from the last
        // toast shown. The initial 0 lets the first error through.
        if (System.currentTimeMillis() - LiveDataCallAdapterFactory.errorTime < 2000) {
            Log.e("ErrorTime", "currentTimeMillis < 2");
            return;
        } else {
            LiveDataCallAdapterFactory.errorTime = System.currentTimeMillis();
        }
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            // The match looks at the whole URL string, query included, so any URL containing
            // ".pdf" or ".mp4" shows "not found" instead of "bad network".
            if (exception.response().raw().request().url().toString().contains(".pdf") || exception.response().raw().request().url().toString().contains(".mp4"))
                toast(R.string.not_found);
            else {
                toast(R.string.bad_network);
            }
        } else if (throwable instanceof ConnectException
                || throwable instanceof UnknownHostException) {
            toast(R.string.connect_error);
        } else if (throwable instanceof InterruptedIOException) {
            // This also covers SocketTimeoutException, which is a subclass of
            // InterruptedIOException.
            toast(R.string.connect_timeout);
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException || throwable instanceof JsonSyntaxException) {
            toast(R.string.parse_error);
        } else if (throwable instanceof ServerResponseException) {
            String msg = throwable.getMessage();
            // A null message throws NullPointerException here, before the log line and the toast.
            Objects.requireNonNull(msg);
            Log.e(TAG, msg);
            toast(R.string.unknown_error);
        } else if (throwable instanceof NoDataExceptionException) {
            String msg = throwable.getMessage();
            Objects.requireNonNull(msg);
            Log.e(TAG, msg);
            toast(R.string.unknown_error);
        } else {
            toast(R.string.unknown_error);
        }
    }

    private void toast(int resId) {
        // The callback may run on the main thread or on a worker thread, so the toast is posted
        // to the main thread.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(RetrofitInit.getContext(), RetrofitInit.getContext().getResources().getString(resId), Toast.LENGTH_SHORT).show());
    }
}
