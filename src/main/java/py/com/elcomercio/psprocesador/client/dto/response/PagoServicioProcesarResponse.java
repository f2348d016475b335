/*
 * Extends PagarResponse with a timestamp, operation and entry strings, three BigDecimal amounts, a
 * movement id, a recuperado flag and an Operacion. With no declared constructor, the object is
 * built empty, which is also how Jackson creates it, and every field is then filled through its
 * setter.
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

public class PagoServicioProcesarResponse extends PagarResponse {

    /**
     * Jackson writes and reads this Date through the DateTimeSerializer and DateTimeDeSerializer
     * classes instead of its default date handling, so those two classes decide the field's JSON
     * format.
     */
    @JsonSerialize(using = DateTimeSerializer.class)
    @JsonDeserialize(using = DateTimeDeSerializer.class)
    private Date fechaHora;
    private String operacion;
    private String asiento;
    /**
     * The amounts are BigDecimal, so they keep their exact decimal scale; compare them with
     * compareTo, because equals also compares scale and treats 2.0 and 2.00 as different.
     */
    private BigDecimal montoPagado;
    private BigDecimal montoCargo;
    private BigDecimal montoTransaccion;
    /**
     * A boxed Integer, so it is null when no movement id was set.
     */
    private Integer movimientoId;
    /**
     * A primitive that defaults to false and changes only through setRecuperado or JSON input.
     */
    private boolean recuperado = false;
    private Operacion infoOperacion;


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

    @Override
    public String toString() {
        // Lists only this class's fields; nothing inherited from PagarResponse is printed, and
        // infoOperacion appears through its own toString.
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
