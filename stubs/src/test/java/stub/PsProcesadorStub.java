// Stands in for the ps-procesador server, which cannot be had here: a plain HTTP server on localhost
// that answers the client's calls from the request and from a data file (stubs/ps-procesador.json).
package stub;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import py.com.elcomercio.middleware.client.dto.DateTimeSerializer;
import py.com.elcomercio.middleware.client.dto.TransaccionInfo;
import py.com.elcomercio.middleware.client.dto.psa.PSAEstado;
import py.com.elcomercio.middleware.client.dto.psa.PSAInfo;
import py.com.elcomercio.middleware.client.dto.psa.PSAProgramarResponse;
import py.com.elcomercio.middleware.client.dto.psa.PSASelector;
import py.com.elcomercio.middleware.client.dto.request.BusquedaRequest;
import py.com.elcomercio.middleware.client.dto.request.PagarRequest;
import py.com.elcomercio.middleware.client.dto.response.BusquedaResponse;
import py.com.elcomercio.middleware.client.dto.response.FormResponse;
import py.com.elcomercio.psprocesador.client.PagoServicioErrorConstants;
import py.com.elcomercio.psprocesador.client.PsProcesadorConstans;
import py.com.elcomercio.psprocesador.client.dto.Clasificador;
import py.com.elcomercio.psprocesador.client.dto.OpProcesadoraCanal;
import py.com.elcomercio.psprocesador.client.dto.Operacion;
import py.com.elcomercio.psprocesador.client.dto.TxPagoServicio;
import py.com.elcomercio.psprocesador.client.dto.psa.PSABuildPagoRequest;
import py.com.elcomercio.psprocesador.client.dto.psa.PSABuildPagoResponse;
import py.com.elcomercio.psprocesador.client.dto.psa.PSACheckRequest;
import py.com.elcomercio.psprocesador.client.dto.psa.PSACheckResponse;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioBusquedaRequest;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioProcesarRequest;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioProcesarResponse;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioProcesarResponsePs;
import py.com.elcomercio.psprocesador.client.dto.response.PagoServicioReversarResponse;

public class PsProcesadorStub {

    private static final String PSA_OFF_MSG = "El pago automático no está disponible para la operación";

    private final ObjectMapper mapper = new ObjectMapper()
            .setDateFormat(new SimpleDateFormat(DateTimeSerializer.FORMAT))
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final JsonNode data;
    /** Paid transactions by referencia. */
    private final Map<String, TxPagoServicio> pagados = new HashMap<>();
    private int movimientos;
    private int programaciones;

    private PsProcesadorStub(Path data) throws IOException {
        this.data = mapper.readTree(data.toFile());
    }

    /** Starts the stand-in on a free localhost port; the caller stops it. */
    public static HttpServer start(Path data) throws IOException {
        PsProcesadorStub stub = new PsProcesadorStub(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = answer(exchange.getRequestURI().getPath(), exchange.getRequestHeaders(), exchange.getRequestBody());
        } catch (Fault fault) {
            status = fault.status;
            body = mapper.createObjectNode().put("codigo", fault.codigo).put("mensaje", fault.getMessage());
        }
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private Object answer(String path, Headers headers, InputStream in) throws IOException {
        if (path.equals("/pagos/clasificadores")) {
            return mapper.convertValue(data.get("clasificadores"), new TypeReference<List<Clasificador>>() { });
        }
        JsonNode op = operacion(headers.getFirst("PS-operacion-code"));
        boolean psa = op.get("psa").asBoolean();
        switch (path) {
            case "/pagos/busqueda/form":
                FormResponse form = new FormResponse();
                form.setCampos(mapper.convertValue(op.get("campos"), new TypeReference<List<String>>() { }));
                return form;
            case "/pagos/busqueda":
                BusquedaResponse busqueda = new BusquedaResponse();
                busqueda.setTransacciones(buscar(op, mapper.readValue(in, PagoServicioBusquedaRequest.class)));
                return busqueda;
            case "/pagos/pagar/info":
                return pendiente(op, mapper.readValue(in, PagoServicioProcesarRequest.class));
            case "/pagos/pagar":
                return pagar(op, headers, mapper.readValue(in, PagoServicioProcesarRequest.class));
            case "/pagos/pagar-ps":
                try {
                    return pagar(op, headers, mapper.readValue(in, PagoServicioProcesarRequest.class));
                } catch (Fault fault) {
                    PagoServicioProcesarResponsePs error = new PagoServicioProcesarResponsePs();
                    error.setErrorCode(fault.codigo);
                    error.setErrorDescripcion(fault.getMessage());
                    return error;
                }
            case "/pagos/reversar":
                TransaccionInfo info = mapper.readValue(in, PagoServicioProcesarRequest.class).getTransaccionInfo();
                PagoServicioReversarResponse reverso = new PagoServicioReversarResponse();
                boolean pagado = info != null && pagados.remove(info.getReferencia()) != null;
                reverso.setEstado(pagado ? PagoServicioReversarResponse.EstadoRespuesta.OK : PagoServicioReversarResponse.EstadoRespuesta.ERROR);
                reverso.setMensaje(pagado ? null : "La transacción no está pagada");
                return reverso;
            case "/pagos/procesadora":
                for (JsonNode procesadora : op.get("procesadoras")) {
                    if (procesadora.get("canalId").asText().equals(headers.getFirst("PS-canal-digital"))) {
                        OpProcesadoraCanal canal = mapper.treeToValue(procesadora, OpProcesadoraCanal.class);
                        canal.setOperacionId(op.get("operacionId").asInt());
                        return canal;
                    }
                }
                throw new Fault(404, null, "Sin procesadora para el canal");
            case "/PSA/estado":
                PSAEstado estado = new PSAEstado();
                estado.setHabilitado(psa);
                return estado;
            case "/PSA/programar":
                if (!psa) {
                    throw new Fault(400, PagoServicioErrorConstants.PS_ERROR_PSA_DEFAULT, PSA_OFF_MSG);
                }
                PSAProgramarResponse programada = new PSAProgramarResponse();
                programada.setProgramacionId(++programaciones);
                return programada;
            case "/PSA/check":
                List<TransaccionInfo> disponibles = seleccion(op, mapper.readValue(in, PSACheckRequest.class));
                PSAInfo total = new PSAInfo();
                total.setMoneda(op.get("moneda").asText());
                total.setMonto(disponibles.stream().map(TransaccionInfo::getMonto).reduce(BigDecimal.ZERO, BigDecimal::add));
                return new PSACheckResponse(psa && !disponibles.isEmpty(), total);
            case "/PSA/build-pago":
                PSABuildPagoRequest build = mapper.readValue(in, PSABuildPagoRequest.class);
                List<TransaccionInfo> elegidas = seleccion(op, build);
                if (!psa || elegidas.isEmpty()) {
                    throw new Fault(400, PagoServicioErrorConstants.PS_ERROR_PSA_DEFAULT, PSA_OFF_MSG);
                }
                PagarRequest pago = new PagarRequest();
                pago.setTransaccionInfo(elegidas.get(0));
                return new PSABuildPagoResponse(build.getInfo(), pago);
            default:
                throw new Fault(404, null, "Ruta desconocida");
        }
    }

    private JsonNode operacion(String codigo) {
        for (JsonNode clasificador : data.get("clasificadores")) {
            for (JsonNode op : clasificador.get("operaciones")) {
                if (op.get("operacionId").asText().equals(codigo)) {
                    return op;
                }
            }
        }
        throw new Fault(404, null, "Operación desconocida");
    }

    /** The operation's unpaid transactions whose values equal every campo of the request. */
    private List<TransaccionInfo> buscar(JsonNode op, BusquedaRequest request) throws IOException {
        List<TransaccionInfo> encontradas = new ArrayList<>();
        for (JsonNode tx : op.get("transacciones")) {
            Map<String, String> campos = mapper.convertValue(tx.get("campos"), new TypeReference<Map<String, String>>() { });
            if (!pagados.containsKey(tx.get("referencia").asText()) && campos.entrySet().containsAll(request.getCampos().entrySet())) {
                encontradas.add(mapper.treeToValue(tx, TransaccionInfo.class));
            }
        }
        return encontradas;
    }

    private List<TransaccionInfo> seleccion(JsonNode op, PSACheckRequest request) throws IOException {
        Set<String> referencias = request.getIdentificadorList().stream().map(PSASelector::getReferencia).collect(Collectors.toSet());
        return buscar(op, request.getBusquedaRequest()).stream().filter(tx -> referencias.contains(tx.getReferencia())).collect(Collectors.toList());
    }

    /** The unpaid transaction that the request names, as the stand-in holds it. */
    private TransaccionInfo pendiente(JsonNode op, PagarRequest request) throws IOException {
        TransaccionInfo pedida = request.getTransaccionInfo();
        if (pedida != null && pagados.containsKey(pedida.getReferencia())) {
            throw new Fault(409, PagoServicioErrorConstants.PS_ERROR_REQUEST_DUPLICATE, PagoServicioErrorConstants.PS_ERROR_REQUEST_DUPLICATE_MSG);
        }
        for (JsonNode tx : op.get("transacciones")) {
            TransaccionInfo held = mapper.treeToValue(tx, TransaccionInfo.class);
            if (pedida != null && held.getReferencia().equals(pedida.getReferencia()) && held.getMonto().compareTo(pedida.getMonto()) == 0) {
                if (!op.get("moneda").asText().equals(pedida.getMoneda())) {
                    throw new Fault(400, PagoServicioErrorConstants.ERROR_MONEDA_TRANSACCION_DIFF_MONEDA_OPERACION, PagoServicioErrorConstants.ERROR_MONEDA_TRANSACCION_DIFF_MONEDA_OPERACION_MSG);
                }
                return held;
            }
        }
        throw new Fault(400, PagoServicioErrorConstants.ERROR_INVALID_TRANSACCION_INFO, PagoServicioErrorConstants.ERROR_INVALID_TRANSACCION_INFO_MSG);
    }

    private PagoServicioProcesarResponse pagar(JsonNode op, Headers headers, PagarRequest request) throws IOException {
        TransaccionInfo held = pendiente(op, request);
        TxPagoServicio tx = new TxPagoServicio();
        tx.setFechaHora(new Date());
        tx.setOperacion(headers.getFirst("PS-operacion-code"));
        tx.setMovimientoId(++movimientos);
        tx.setAsiento(headers.getFirst(PsProcesadorConstans.HEADER_AGENCIA) + "-" + headers.getFirst(PsProcesadorConstans.HEADER_AGENCIA_POO) + "-" + movimientos);
        tx.setMontoTransaccion(held.getMonto());
        tx.setMontoCargo(op.get("cargo").decimalValue());
        tx.setMontoPagado(tx.getMontoTransaccion().add(tx.getMontoCargo()));
        tx.setReferenciaPago(held.getReferencia());
        pagados.put(held.getReferencia(), tx);
        PagoServicioProcesarResponse response = mapper.convertValue(tx, PagoServicioProcesarResponse.class);
        response.setInfoOperacion(mapper.treeToValue(op, Operacion.class));
        return response;
    }

    /** An error answered as HTTP status with {"codigo", "mensaje"}. */
    private static class Fault extends RuntimeException {
        private final int status;
        private final String codigo;

        Fault(int status, String codigo, String mensaje) {
            super(mensaje);
            this.status = status;
            this.codigo = codigo;
        }
    }
}
