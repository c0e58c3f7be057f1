package app.net.http;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.error.NetworkException;
import tools.text.codec.decoder.StringDecoder;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tools.text.codec.decoder.StringCipher;

public class HttpClient {
	public OkHttpClient.Builder clientBuilder;

	public HttpClient(Integer connectTimeout, Integer readTimeout, Integer writeTimeout) {
		clientBuilder = new OkHttpClient().newBuilder();
		clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
		clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
		clientBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
	}

	public Response get3(String url, Headers hd) throws NetworkException {
		Request request;
		try {
			request = new Request.Builder().url(url).headers(hd).get().build();
		} catch (IllegalArgumentException e) {
			throw new NetworkException(e.getClass().getName() + StringCipher.decode(new byte[] { 51 }, 30) + e.getMessage());
		}
		return execute2(request);
	}

	public Response post2(String url, byte[] body, Headers hd) throws NetworkException {
		MediaType type = MediaType.parse(hd.get(StringDecoder.decode(new byte[] {  }, 38)));
		Request request;
		try {
			Log.d(StringDecoder.decode(new byte[] {  }, 17), StringDecoder.decode(new byte[] {  }, 155) + url);
			request = new Request.Builder().url(url).post(RequestBody.create(type, body)).headers(hd).build();
		} catch (IllegalArgumentException e) {
			throw new NetworkException(e.getClass().getName() + StringDecoder.decode(new byte[] {  }, 220) + e.getMessage());
		}
		return execute2(request);
	}

	public Response execute2(Request request) throws NetworkException {
		try {
			return clientBuilder.build().newCall(request).execute();
		} catch (IOException e) {
			throw new NetworkException(e.getClass().getName() + StringDecoder.decode(new byte[] {  }, 213) + e.getMessage());
		}
	}

	public void addInterceptor(Interceptor interceptor) {
		clientBuilder.interceptors().add(interceptor);
	}
}
