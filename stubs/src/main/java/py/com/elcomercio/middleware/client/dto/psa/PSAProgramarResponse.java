// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto.psa;

public class PSAProgramarResponse {

    private Integer programacionId;

    public Integer getProgramacionId() {
        return programacionId;
    }

    public void setProgramacionId(Integer programacionId) {
        this.programacionId = programacionId;
    }
}
