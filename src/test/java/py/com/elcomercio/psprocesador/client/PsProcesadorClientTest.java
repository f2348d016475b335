/*
 * Checks each call of PsProcesadorClient end to end against a local HTTP server from
 * PsProcesadorStub. That server keeps paid transactions, a payment counter and a scheduling
 * counter in memory. A new server and client are made before every test and the server is stopped
 * after it, so each test starts with nothing paid and both counters at zero. Expected ids, amounts
 * and field lists come from the data file stubs/ps-procesador.json. A successful call returns its
 * body; an error answer is thrown as retrofit2.HttpException, except on pagar-ps, which reports
 * errors inside a normal response.
 */
package py.com.elcomercio.psprocesador.client;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import py.com.elcomercio.middleware.client.dto.TransaccionInfo;
import py.com.elcomercio.middleware.client.dto.psa.PSAInfo;
import py.com.elcomercio.middleware.client.dto.psa.PSAProgramarRequest;
import py.com.elcomercio.middleware.client.retrofit2.CallPs;
import py.com.elcomercio.psprocesador.client.dto.Clasificador;
import py.com.elcomercio.psprocesador.client.dto.OpProcesadoraCanal;
import py.com.elcomercio.psprocesador.client.dto.psa.PSABuildPagoRequest;
import py.com.elcomercio.psprocesador.client.dto.psa.PSABuildPagoResponse;
import py.com.elcomercio.psprocesador.client.dto.psa.PSACheckResponse;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioBusquedaRequest;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioProcesarRequest;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioProcesarResponse;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioProcesarResponsePs;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioReversarResponse.EstadoRespuesta;

import retrofit2.HttpException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PsProcesadorClientTest {

    private HttpServer stub;
    private PsProcesadorClient client;

    @BeforeEach
    void start() throws IOException {
        stub = PsProcesadorExample.startStub();
        // The client is built with canal 3, agencia 5 and poo 2. The tests below rely on canal
        // choosing the procesadora and on agencia and poo forming the asiento.
        client = PsProcesadorExample.cliente(stub, 3, 5, 2);
    }

    @AfterEach
    void stop() {
        // A delay of 0 stops the server at once, so its port is free before the next test starts
        // another server.
        stub.stop(0);
    }

    /**
     * The server lists a transaction only when its campos contain this pair, so one field is
     * enough to narrow the search to one account.
     */
    private static PagoServicioBusquedaRequest busqueda(String campo, String valor) {
        PagoServicioBusquedaRequest request = new PagoServicioBusquedaRequest();
        request.setCampos(Collections.singletonMap(campo, valor));
        return request;
    }

    /**
     * Only transaccionInfo is set, since the server matches a payment by referencia, then monto,
     * then moneda. The amount is parsed from text so its scale is kept exactly.
     */
    private static PagoServicioProcesarRequest pago(String referencia, String moneda, String monto) {
        TransaccionInfo info = new TransaccionInfo();
        info.setReferencia(referencia);
        info.setMoneda(moneda);
        info.setMonto(new BigDecimal(monto));
        PagoServicioProcesarRequest request = new PagoServicioProcesarRequest();
        request.setTransaccionInfo(info);
        return request;
    }

    private static List<String> referencias(List<TransaccionInfo> transacciones) {
        return transacciones.stream().map(TransaccionInfo::getReferencia).collect(Collectors.toList());
    }

    /**
     * Checks both the HTTP status and the codigo field of the JSON error body that the server
     * writes as codigo and mensaje.
     */
    private static void assertError(int status, String codigo, CallPs<?> call) throws IOException {
        HttpException e = assertThrows(HttpException.class, call::execute);
        assertEquals(status, e.code());
        assertEquals(codigo, JsonParser.parseString(e.response().errorBody().string()).getAsJsonObject().get("codigo").getAsString());
    }

    @Test
    void clasificadores() throws IOException {
        List<Clasificador> clasificadores = client.getClasificadores().execute();
        // Ids come back in the data file's order, so this comparison depends on that order.
        assertEquals(Arrays.asList(1, 2), clasificadores.stream().map(Clasificador::getClasificadorId).collect(Collectors.toList()));
        assertEquals("Agua potable", clasificadores.get(0).getOperaciones().get(1).getDescripcion());
    }

    @Test
    void formBuscar() throws IOException {
        assertEquals(Arrays.asList("linea", "documento"), client.getFormBuscar("20").execute().getCampos());
    }

    @Test
    void busqueda() throws IOException {
        // In a fresh server both transactions of operacion 10 under nis 123 are unpaid, and they
        // come back in data-file order.
        assertEquals(Arrays.asList("E-1001", "E-1002"), referencias(client.busqueda("10", busqueda("nis", "123")).execute().getTransacciones()));
    }

    @Test
    void pagarInfo() throws IOException {
        // The request's 98000.00 still matches, because the server compares amounts with
        // compareTo. The test also uses compareTo, because BigDecimal.equals would compare the
        // scale too.
        assertEquals(0, new BigDecimal("98000").compareTo(client.pagarInfo("10", pago("E-1002", "PYG", "98000.00")).execute().getMonto()));
    }

    @Test
    void pagarRecordsPaymentWithHeaders() throws IOException {
        PagoServicioProcesarResponse pagado = client.pagar("10", pago("E-1002", "PYG", "98000")).execute();
        // The server builds asiento from the agencia header, the poo header and its payment
        // counter, so the first payment on a fresh server gives 5-2-1.
        assertEquals("5-2-1", pagado.getAsiento());
        assertEquals("10", pagado.getOperacion());
        // montoPagado is monto plus the operation's cargo, so 100500 means operacion 10 carries a
        // cargo of 2500 in the data file.
        assertEquals(0, new BigDecimal("100500").compareTo(pagado.getMontoPagado()));
        assertEquals("Energía eléctrica", pagado.getInfoOperacion().getDescripcion());
        // fechaHora is set when the server records the payment, so it must fall within the last
        // minute.
        assertTrue(System.currentTimeMillis() - pagado.getFechaHora().getTime() < 60_000);
        // The paid E-1002 drops out of the search, which leaves only E-1001.
        assertEquals(Collections.singletonList("E-1001"), referencias(client.busqueda("10", busqueda("nis", "123")).execute().getTransacciones()));
    }

    @Test
    void pagarRejectsDuplicateWrongMontoAndWrongMoneda() throws IOException {
        // E-1001 is paid first so that the repeat is refused with 409. The server checks for a
        // duplicate before it looks at monto or moneda.
        client.pagar("10", pago("E-1001", "PYG", "150000")).execute();
        assertError(409, PagoServicioErrorConstants.PS_ERROR_REQUEST_DUPLICATE, client.pagar("10", pago("E-1001", "PYG", "150000")));
        // E-1002 exists, but 97000 is not its monto, and a referencia only matches together with
        // its exact amount.
        assertError(400, PagoServicioErrorConstants.ERROR_INVALID_TRANSACCION_INFO, client.pagar("10", pago("E-1002", "PYG", "97000")));
        // Operacion 11 does not hold E-1002, so the same valid pair fails there.
        assertError(400, PagoServicioErrorConstants.ERROR_INVALID_TRANSACCION_INFO, client.pagar("11", pago("E-1002", "PYG", "98000")));
        // A-1 with 20.5 matches in operacion 11, and only then is its moneda compared with the
        // operation's. That order gives the currency error rather than the invalid-info one.
        assertError(400, PagoServicioErrorConstants.ERROR_MONEDA_TRANSACCION_DIFF_MONEDA_OPERACION, client.pagar("11", pago("A-1", "USD", "20.5")));
    }

    @Test
    void pagarPsAnswersErrorsInTheBody() throws IOException {
        // pagar-ps runs the same payment path but returns its errors in a 200 body. Here 14.25
        // minus 12.75 means operacion 20 has a cargo of 1.50.
        PagoServicioProcesarResponsePs pagado = client.pagar_ps("20", pago("T-1", "USD", "12.75")).execute();
        assertEquals(0, new BigDecimal("14.25").compareTo(pagado.getMontoPagado()));
        assertNull(pagado.getErrorCode());
        // The repeat does not throw; errorCode and errorDescripcion carry the duplicate code and
        // message instead.
        PagoServicioProcesarResponsePs duplicado = client.pagar_ps("20", pago("T-1", "USD", "12.75")).execute();
        assertEquals(PagoServicioErrorConstants.PS_ERROR_REQUEST_DUPLICATE, duplicado.getErrorCode());
        assertEquals(PagoServicioErrorConstants.PS_ERROR_REQUEST_DUPLICATE_MSG, duplicado.getErrorDescripcion());
    }

    @Test
    void reversarOnlyUndoesAPaidTransaction() throws IOException {
        // Reversing an unpaid referencia answers ERROR in the body, not an HTTP error. The server
        // only checks whether the referencia is in its paid map, not its monto or moneda.
        assertEquals(EstadoRespuesta.ERROR, client.reversar("10", pago("E-2001", "PYG", "70000")).execute().getEstado());
        client.pagar("10", pago("E-2001", "PYG", "70000")).execute();
        // The reversal removes the payment, so the search for nis 456 lists E-2001 again.
        assertEquals(EstadoRespuesta.OK, client.reversar("10", pago("E-2001", "PYG", "70000")).execute().getEstado());
        assertEquals(Collections.singletonList("E-2001"), referencias(client.busqueda("10", busqueda("nis", "456")).execute().getTransacciones()));
    }

    @Test
    void procesadoraOfTheCanal() throws Exception {
        OpProcesadoraCanal procesadora = client.getProcesadoraCanal("10").execute();
        // 100 is the procesadora entry whose canalId equals canal 3. operacionId is filled from
        // the operacion code 10, not read from the entry.
        assertEquals(100, procesadora.getOpProcesadoraCanalId());
        assertEquals(10, procesadora.getOperacionId());
        // The expected date is parsed with the same pattern the server's mapper writes dates in.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse("31-12-2027 23:59:59"), procesadora.getFechaHasta());
        // A second client on the same server, with canal 4, gets procesadora 101 for the same
        // operacion.
        assertEquals(101, PsProcesadorExample.cliente(stub, 4, 5, 2).getProcesadoraCanal("10").execute().getOpProcesadoraCanalId());
    }

    @Test
    void unknownCanalOrOperacionIsNotFound() {
        // No procesadora of operacion 10 has canal 9, so the server answers 404.
        assertEquals(404, assertThrows(HttpException.class, () -> PsProcesadorExample.cliente(stub, 9, 5, 2).getProcesadoraCanal("10").execute()).code());
        // 99 names no operacion in any clasificador.
        assertEquals(404, assertThrows(HttpException.class, () -> client.getFormBuscar("99").execute()).code());
        // A null operacion code matches no operacion either, so it also gives 404.
        assertEquals(404, assertThrows(HttpException.class, () -> client.estadoPSA(null).execute()).code());
    }

    @Test
    void estadoPSA() throws IOException {
        assertTrue(client.estadoPSA(10).execute().getHabilitado());
    }

    @Test
    void programarPSA() throws IOException {
        // programacionId comes from a counter on the server, so the first two schedulings on a
        // fresh server get 1 and 2.
        assertEquals(1, client.programarPSA(10, new PSAProgramarRequest()).execute().getProgramacionId());
        assertEquals(2, client.programarPSA(10, new PSAProgramarRequest()).execute().getProgramacionId());
    }

    @Test
    void checkPSASumsTheSelection() throws IOException {
        // E-2001 belongs to nis 456, so the nis 123 search drops it. Only E-1001 at 150000 and
        // E-1002 at 98000 are summed, giving 248000. disponible is true because PSA is on for
        // operacion 10 and the selection is not empty.
        PSACheckResponse check = client.checkPSA(10, PsProcesadorExample.psaRequest(busqueda("nis", "123"), "E-1001", "E-1002", "E-2001")).execute();
        assertTrue(check.getDisponible());
        assertEquals("PYG", check.getInfo().getMoneda());
        assertEquals(0, new BigDecimal("248000").compareTo(check.getInfo().getMonto()));
    }

    @Test
    void buildPagoPSAPaysTheFirstSelected() throws IOException {
        PSABuildPagoRequest request = PsProcesadorExample.psaRequest(busqueda("nis", "123"), "E-1002");
        // The server sends the request's info back unchanged, so the moneda checked below is the
        // one set here.
        request.setInfo(new PSAInfo());
        request.getInfo().setMoneda("PYG");
        PSABuildPagoResponse build = client.buildPagoPSA(10, request).execute();
        assertEquals("PYG", build.getInfo().getMoneda());
        // The payment request carries the first selected transaction, taken in search order.
        assertEquals("E-1002", build.getPagoRequest().getTransaccionInfo().getReferencia());
    }

    @Test
    void psaOffOrNothingSelected() throws IOException {
        // Operacion 11 has PSA off, so each PSA call on it either fails or answers false, whatever
        // is selected.
        PSABuildPagoRequest agua = PsProcesadorExample.psaRequest(busqueda("cuenta", "77"), "A-2");
        assertFalse(client.estadoPSA(11).execute().getHabilitado());
        // check answers 200 with disponible false rather than an error.
        assertFalse(client.checkPSA(11, agua).execute().getDisponible());
        assertError(400, PagoServicioErrorConstants.PS_ERROR_PSA_DEFAULT, client.programarPSA(11, new PSAProgramarRequest()));
        assertError(400, PagoServicioErrorConstants.PS_ERROR_PSA_DEFAULT, client.buildPagoPSA(11, agua));
        // Operacion 10 has PSA on, but A-2 is not among its nis 123 results. The selection is
        // therefore empty, and build-pago fails with the same code.
        assertError(400, PagoServicioErrorConstants.PS_ERROR_PSA_DEFAULT, client.buildPagoPSA(10, PsProcesadorExample.psaRequest(busqueda("nis", "123"), "A-2")));
    }
}
