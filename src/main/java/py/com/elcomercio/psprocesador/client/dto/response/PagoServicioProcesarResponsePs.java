/*
 * Has the same fields as PagoServicioProcesarResponse, declared again rather than inherited, plus
 * the errorCode and errorDescripcion strings. It extends PagarResponse directly, so the two types
 * cannot stand in for each other. It can be built empty and filled by setters, or built with the
 * nine-argument constructor, which sets every field except the two error strings.
 */
package py.com.elcomercio.psprocesador.client.dto.response;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.util.Date;

import py.com.elcomercio.middleware.client.dto.DateTimeDeSerializer;
import py.com.elcomercio.middleware.client.dto.DateTimeSerializer;
import py.com.elcomercio.middleware.client.dto.response.PagarResponse;
import py.com.elcomercio.psprocesador.client.dto.Operacion;

public class PagoServicioProcesarResponsePs extends PagarResponse {

    /**
     * Jackson uses the DateTimeSerializer and DateTimeDeSerializer classes for this Date in both
     * directions, the same as the field of that name in PagoServicioProcesarResponse.
     */
    @JsonSerialize(using = DateTimeSerializer.class)
    @JsonDeserialize(using = DateTimeDeSerializer.class)
    private Date fechaHora;
    private String operacion;
    private String asiento;
    private BigDecimal montoPagado;
    private BigDecimal montoCargo;
    private BigDecimal montoTransaccion;
    private Integer movimientoId;
    /**
     * Defaults to false with the no-argument constructor; the full constructor overwrites it with
     * its argument.
     */
    private boolean recuperado = false;
    private Operacion infoOperacion;
    /**
     * Neither constructor sets this field or errorDescripcion, so both stay null unless a setter
     * or JSON input fills them.
     */
    private String errorCode;
    private String errorDescripcion;

    public Date getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Date fechaHora) {
        this.fechaHora = fechaHora;
    }

    public String getOperacion() {
        return operacion;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    public String getAsiento() {
        return asiento;
    }

    public void setAsiento(String asiento) {
        this.asiento = asiento;
    }

    public BigDecimal getMontoPagado() {
        return montoPagado;
    }

    public void setMontoPagado(BigDecimal montoPagado) {
        this.montoPagado = montoPagado;
    }

    public BigDecimal getMontoCargo() {
        return montoCargo;
    }

    public void setMontoCargo(BigDecimal montoCargo) {
        this.montoCargo = montoCargo;
    }

    public BigDecimal getMontoTransaccion() {
        return montoTransaccion;
    }

    public void setMontoTransaccion(BigDecimal montoTransaccion) {
        this.montoTransaccion = montoTransaccion;
    }

    public Integer getMovimientoId() {
        return movimientoId;
    }

    public void setMovimientoId(Integer movimientoId) {
        this.movimientoId = movimientoId;
    }

    public boolean isRecuperado() {
        return recuperado;
    }

    public void setRecuperado(boolean recuperado) {
        this.recuperado = recuperado;
    }

    public Operacion getInfoOperacion() {
        return infoOperacion;
    }

    public void setInfoOperacion(Operacion infoOperacion) {
        this.infoOperacion = infoOperacion;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescripcion() {
        return errorDescripcion;
    }

    public void setErrorDescripcion(String errorDescripcion) {
        this.errorDescripcion = errorDescripcion;
    }

    /**
     * Needed for empty construction and filling by setters, because the declared full constructor
     * removes the implicit default one.
     */
    public PagoServicioProcesarResponsePs() {
    }

    /**
     * Sets nine fields in parameter order; movimientoId may be passed as null because it is an
     * Integer, while recuperado must be true or false. errorCode and errorDescripcion stay null.
     */
    public PagoServicioProcesarResponsePs(Date fechaHora, String operacion, String asiento, BigDecimal montoPagado, BigDecimal montoCargo, BigDecimal montoTransaccion, Integer movimientoId, boolean recuperado, Operacion infoOperacion) {
        this.fechaHora = fechaHora;
        this.operacion = operacion;
        this.asiento = asiento;
        this.montoPagado = montoPagado;
        this.montoCargo = montoCargo;
        this.montoTransaccion = montoTransaccion;
        this.movimientoId = movimientoId;
        this.recuperado = recuperado;
        this.infoOperacion = infoOperacion;
    }

    @Override
    public String toString() {
        // The label reads PagoServicioProcesarResponse and lists the nine constructor fields, so
        // log lines from both response types look alike and show neither errorCode nor
        // errorDescripcion.
        return "PagoServicioProcesarResponse{" +
                "fechaHora=" + fechaHora +
                ", operacion='" + operacion + '\'' +
                ", asiento='" + asiento + '\'' +
                ", montoPagado=" + montoPagado +
                ", montoCargo=" + montoCargo +
                ", montoTransaccion=" + montoTransaccion +
                ", movimientoId=" + movimientoId +
                ", recuperado=" + recuperado +
                ", infoOperacion=" + infoOperacion +
                '}';
    }
}
