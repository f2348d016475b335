/*
 * Reports an estado of OK or ERROR together with a message; both fields are null until their
 * setters run.
 */
package py.com.elcomercio.psprocesador.client.dto.response;

public class PagoServicioReversarResponse {
    private EstadoRespuesta estado;
    private String mensaje;

    /**
     * Only two states exist, and Jackson maps them by constant name, so JSON values must be
     * exactly OK or ERROR.
     */
    public enum EstadoRespuesta {OK, ERROR};

    public EstadoRespuesta getEstado() {
        return estado;
    }

    public void setEstado(EstadoRespuesta estado) {
        this.estado = estado;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public String toString() {
        return "PagoServicioReversarResponse{" +
                "estado=" + estado +
                ", mensaje='" + mensaje + '\'' +
                '}';
    }
}
