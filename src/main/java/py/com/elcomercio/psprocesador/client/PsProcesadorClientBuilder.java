/*
 * Builds a PsProcesadorClient proxy in several layers. OkHttp is set with two-minute read and
 * write timeouts and no retry on connection failure. A body-level logging interceptor writes to
 * the debug logger, and a second interceptor stamps tracking, channel, agency and POO headers on
 * each request. Retrofit wraps the result with the CallPs adapter and a Gson converter. Each call
 * to getCliente builds a new HTTP client and proxy, capturing its arguments for every request that
 * proxy makes.
 */
package py.com.elcomercio.psprocesador.client;

import com.google.gson.GsonBuilder;
import com.roshka.michi.bean.TrackingInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import py.com.elcomercio.middleware.client.retrofit2.CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PsProcesadorClientBuilder {

    /**
     * Named after PsProcesadorClient, so the HTTP traffic is logged under the interface's
     * category.
     */
    private static Logger logger = LogManager.getLogger(PsProcesadorClient.class);

    public static PsProcesadorClient getCliente(TrackingInfo trackingInfo, String baseUrl, Integer canalDigital, Integer agenciaId, Integer pooNumero) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(msg -> logger.debug(msg));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Added before the header interceptor, so the logged request does not show the headers
        // that interceptor adds.
        httpClient.addInterceptor(logging);

        httpClient.addInterceptor((Interceptor.Chain chain) -> {
            Request.Builder itRequestBuilder = chain.request().newBuilder();

            itRequestBuilder.addHeader("Accept", "application/json");
            itRequestBuilder.addHeader("X-RshkMichi-ApiKey", trackingInfo.getApiKey());
            itRequestBuilder.addHeader("X-Caller-Api-Code", trackingInfo.getCallerApiCode());
            // String.valueOf turns a null Integer into the text "null" instead of leaving the
            // header out.
            itRequestBuilder.addHeader("PS-canal-digital", String.valueOf(canalDigital));
            itRequestBuilder.addHeader("PS-agencia-id", String.valueOf(agenciaId));
            itRequestBuilder.addHeader("PS-poo-numero", String.valueOf(pooNumero));

            return chain.proceed(itRequestBuilder.build());
        });

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .addCallAdapterFactory(new CallAdapterFactory())
                .addConverterFactory(
                        GsonConverterFactory.create(
                                new GsonBuilder()
                                        .setDateFormat("dd-MM-yyyy HH:mm:ss")
                                        .create()
                        )
                );

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(PsProcesadorClient.class);
    }

}
