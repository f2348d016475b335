/*
 * Serializable data holder that Gson fills from the getProcesadoraCanal response. It links an
 * operation, a processor and a channel, with a validity range from fechaDesde to fechaHasta. Its
 * accessors only get and set fields, and toString prints every field.
 */
package py.com.elcomercio.psprocesador.client.dto;

import java.io.Serializable;
import java.util.Date;

public class OpProcesadoraCanal implements Serializable {

    private Integer opProcesadoraCanalId;
    private Integer operacionId;
    private Integer procesadoraId;
    private Integer canalId;
    /**
     * Parsed by the builder's Gson with the day-first pattern; null when the key is absent from
     * the JSON.
     */
    private Date fechaDesde;
    private Date fechaHasta;

    public Integer getOpProcesadoraCanalId() {
        return opProcesadoraCanalId;
    }

    public void setOpProcesadoraCanalId(Integer opProcesadoraCanalId) {
        this.opProcesadoraCanalId = opProcesadoraCanalId;
    }

    public Integer getOperacionId() {
        return operacionId;
    }

    public void setOperacionId(Integer operacionId) {
        this.operacionId = operacionId;
    }

    public Integer getProcesadoraId() {
        return procesadoraId;
    }

    public void setProcesadoraId(Integer procesadoraId) {
        this.procesadoraId = procesadoraId;
    }

    public Integer getCanalId() {
        return canalId;
    }

    public void setCanalId(Integer canalId) {
        this.canalId = canalId;
    }

    public Date getFechaDesde() {
        return fechaDesde;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object show up here.
     */
    public void setFechaDesde(Date fechaDesde) {
        this.fechaDesde = fechaDesde;
    }

    public Date getFechaHasta() {
        return fechaHasta;
    }

    public void setFechaHasta(Date fechaHasta) {
        this.fechaHasta = fechaHasta;
    }

    @Override
    public String toString() {
        return "OpProcesadoraCanal{" +
                "opProcesadoraCanalId=" + opProcesadoraCanalId +
                ", operacionId=" + operacionId +
                ", procesadoraId=" + procesadoraId +
                ", canalId=" + canalId +
                ", fechaDesde=" + fechaDesde +
                ", fechaHasta=" + fechaHasta +
                '}';
    }
}
