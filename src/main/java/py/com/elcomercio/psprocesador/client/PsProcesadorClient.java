/*
 * Retrofit interface for the remote ps-procesador service. Each method maps to one HTTP endpoint
 * under the base URL given to PsProcesadorClientBuilder, and returns a CallPs for the caller to
 * run rather than a plain Call. Every method except getClasificadores passes the operation code in
 * the PS-operacion-code header. The channel, agency and POO headers are not parameters here,
 * because the builder's interceptor adds them to every request.
 */
package py.com.elcomercio.psprocesador.client;

import java.util.List;

import py.com.elcomercio.middleware.client.dto.TransaccionInfo;
import py.com.elcomercio.middleware.client.dto.psa.PSAEstado;
import py.com.elcomercio.middleware.client.dto.psa.PSAProgramarRequest;
import py.com.elcomercio.middleware.client.dto.psa.PSAProgramarResponse;
import py.com.elcomercio.middleware.client.dto.response.FormResponse;
import py.com.elcomercio.middleware.client.retrofit2.CallPs;
import py.com.elcomercio.psprocesador.client.dto.Clasificador;
import py.com.elcomercio.psprocesador.client.dto.OpProcesadoraCanal;
import py.com.elcomercio.psprocesador.client.dto.psa.PSABuildPagoRequest;
import py.com.elcomercio.psprocesador.client.dto.psa.PSABuildPagoResponse;
import py.com.elcomercio.psprocesador.client.dto.psa.PSACheckRequest;
import py.com.elcomercio.psprocesador.client.dto.psa.PSACheckResponse;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioBusquedaRequest;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioProcesarRequest;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioBusquedaResponse;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioProcesarResponse;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioProcesarResponsePs;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioReversarResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PsProcesadorClient {

    /**
     * Short code that names this remote service, for callers that refer to it by code.
     */
    String API_CODE = "ps-procesador";

    /**
     * The only endpoint without the operation-code header, so the classifiers it returns do not
     * depend on an operation.
     */
    @GET("pagos/clasificadores")
    CallPs<List<Clasificador>> getClasificadores();

    @GET("pagos/busqueda/form")
    CallPs<FormResponse> getFormBuscar(
            @Header("PS-operacion-code") String operacionCode
    );

    @POST("pagos/busqueda")
    CallPs<PagoServicioBusquedaResponse> busqueda(
            @Header("PS-operacion-code") String operacionCode,
            @Body PagoServicioBusquedaRequest request
    );

    /**
     * pagar, pagar_ps, reversar and pagarInfo take the same header and request body and differ
     * only in path and response type.
     */
    @POST("pagos/pagar")
    CallPs<PagoServicioProcesarResponse> pagar(
            @Header("PS-operacion-code") String operacionCode,
            @Body PagoServicioProcesarRequest request
    );

    @POST("pagos/pagar-ps")
    CallPs<PagoServicioProcesarResponsePs> pagar_ps(
            @Header("PS-operacion-code") String operacionCode,
            @Body PagoServicioProcesarRequest request
    );

    @POST("pagos/reversar")
    CallPs<PagoServicioReversarResponse> reversar(
            @Header("PS-operacion-code") String operacionCode,
            @Body PagoServicioProcesarRequest request
    );

    @POST("pagos/pagar/info")
    CallPs<TransaccionInfo> pagarInfo(
            @Header("PS-operacion-code") String operacionCode,
            @Body PagoServicioProcesarRequest request
    );

    @GET("pagos/procesadora")
    CallPs<OpProcesadoraCanal> getProcesadoraCanal(
            @Header("PS-operacion-code") String operacionCode
    );

    /**
     * The PSA endpoints take the operation code as an Integer, while the endpoints above take a
     * String; Retrofit writes both as header text and omits the header when the value is null.
     */
    @GET("PSA/estado")
    CallPs<PSAEstado> estadoPSA(
            @Header("PS-operacion-code") Integer operacionCode
    );


    @POST("PSA/programar")
    CallPs<PSAProgramarResponse> programarPSA(
            @Header("PS-operacion-code") Integer operacionCode,
            @Body PSAProgramarRequest request
    );

    @POST("PSA/check")
    CallPs<PSACheckResponse> checkPSA(
            @Header("PS-operacion-code") Integer operacionCode,
            @Body PSACheckRequest request
    );

    @POST("PSA/build-pago")
    CallPs<PSABuildPagoResponse> buildPagoPSA(
            @Header("PS-operacion-code") Integer operacionCode,
            @Body PSABuildPagoRequest request
    );

}
