/*
 * Starts a local server from PsProcesadorStub, builds a client against it and prints each call's
 * result as JSON. The tests reuse startStub, cliente and psaRequest. The calls in main depend on
 * one another: the first search result becomes the payment, and the repeated payment fails as a
 * duplicate. The reversal then frees that referencia so that pagar-ps can pay it again.
 */
package py.com.elcomercio.psprocesador.client;

import com.google.gson.Gson;
import com.roshka.michi.bean.TrackingInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import py.com.elcomercio.middleware.client.dto.psa.PSAProgramarRequest;
import py.com.elcomercio.middleware.client.dto.psa.PSASelector;
import py.com.elcomercio.psprocesador.client.dto.psa.PSABuildPagoRequest;
import py.com.elcomercio.psprocesador.client.dto.psa.PSACheckResponse;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioBusquedaRequest;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioProcesarRequest;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioBusquedaResponse;

import retrofit2.HttpException;

import stub.PsProcesadorStub;

/**
 * Runs each call of the client once against the ps-procesador stand-in, in the order a caller would.
 */
public class PsProcesadorExample {

    static HttpServer startStub() throws IOException {
        // The path is resolved against the working directory, so this only finds the data file
        // when run from the project root.
        return PsProcesadorStub.start(Paths.get("stubs/ps-procesador.json"));
    }

    static PsProcesadorClient cliente(HttpServer stub, Integer canal, Integer agencia, Integer poo) {
        TrackingInfo tracking = new TrackingInfo();
        tracking.setApiKey("example-key");
        tracking.setCallerApiCode("example");
        // The base URL uses the port the server actually bound, since it starts on a free one. It
        // ends in a slash, which Retrofit requires of a base URL.
        return PsProcesadorClientBuilder.getCliente(tracking, "http://localhost:" + stub.getAddress().getPort() + "/", canal, agencia, poo);
    }

    /**
     * Keeps the search so the server can run it again and keep only the results whose referencia
     * is named here. A named reference that the search does not return is dropped, and info is
     * left for the caller to set.
     */
    static PSABuildPagoRequest psaRequest(PagoServicioBusquedaRequest busqueda, String... referencias) {
        PSABuildPagoRequest request = new PSABuildPagoRequest();
        request.setBusquedaRequest(busqueda);
        request.setIdentificadorList(Arrays.stream(referencias).map(referencia -> {
            PSASelector selector = new PSASelector();
            selector.setReferencia(referencia);
            return selector;
        }).collect(Collectors.toList()));
        return request;
    }

    public static void main(String[] args) throws IOException {
        HttpServer stub = startStub();
        try {
            PsProcesadorClient client = cliente(stub, 3, 5, 2);
            print("clasificadores", client.getClasificadores().execute());
            print("form", client.getFormBuscar("10").execute());
            PagoServicioBusquedaRequest busqueda = new PagoServicioBusquedaRequest();
            busqueda.setCampos(Collections.singletonMap("nis", "123"));
            PagoServicioBusquedaResponse encontradas = client.busqueda("10", busqueda).execute();
            print("busqueda", encontradas);
            PagoServicioProcesarRequest pago = new PagoServicioProcesarRequest();
            pago.setCuentaBtId("CTA-001");
            // Paying the first search result gives a referencia and monto that the server holds,
            // so pagar/info and pagar succeed.
            pago.setTransaccionInfo(encontradas.getTransacciones().get(0));
            print("pagar/info", client.pagarInfo("10", pago).execute());
            print("pagar", client.pagar("10", pago).execute());
            // The same payment again is refused with 409. The exception is caught and its error
            // body printed so the run can go on.
            try {
                client.pagar("10", pago).execute();
            } catch (HttpException e) {
                print("pagar again", e.code() + " " + e.response().errorBody().string());
            }
            // Reversing frees the referencia, which is why pagar-ps can then pay it again.
            print("reversar", client.reversar("10", pago).execute());
            print("pagar-ps", client.pagar_ps("10", pago).execute());
            print("procesadora", client.getProcesadoraCanal("10").execute());
            print("estado", client.estadoPSA(10).execute());
            // After pagar-ps the first result is paid again, so the server's search leaves it out
            // and check sums only the other selected transaction.
            PSABuildPagoRequest psa = psaRequest(busqueda, "E-1001", "E-1002");
            PSACheckResponse check = client.checkPSA(10, psa).execute();
            print("check", check);
            PSAProgramarRequest programar = new PSAProgramarRequest();
            programar.setCuentaBtId("CTA-001");
            // The total from check is reused both for scheduling and for build-pago, and the
            // server echoes it back in its answer.
            programar.setInfo(check.getInfo());
            print("programar", client.programarPSA(10, programar).execute());
            psa.setInfo(check.getInfo());
            print("build-pago", client.buildPagoPSA(10, psa).execute());
        } finally {
            // Stops the server even when a call throws.
            stub.stop(0);
        }
    }

    private static void print(String call, Object result) {
        // A String, such as the caught error line, is printed as it is; anything else is printed
        // as Gson JSON.
        System.out.println(call + ": " + (result instanceof String ? result : new Gson().toJson(result)));
    }
}
