// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto.psa;

public class PSAEstado {

    private Boolean habilitado;

    public Boolean getHabilitado() {
        return habilitado;
    }

    public void setHabilitado(Boolean habilitado) {
        this.habilitado = habilitado;
    }
}
