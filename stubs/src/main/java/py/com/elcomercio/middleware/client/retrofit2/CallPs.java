// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.retrofit2;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Wraps a Retrofit call and answers its body; a non-2xx answer is thrown as an HttpException that
 * keeps the response, so the caller can read the error body and its PS-... code.
 */
public class CallPs<T> {

    private final Call<T> call;

    public CallPs(Call<T> call) {
        this.call = call;
    }

    public T execute() throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        return response.body();
    }
}
