/*
 * Names of the agency and POO headers, the same names PsProcesadorClientBuilder adds to each
 * request.
 */
package py.com.elcomercio.psprocesador.client;

import py.com.elcomercio.middleware.client.constants.ApiConstants;

public class PsProcesadorConstans extends ApiConstants {

    public static final String HEADER_AGENCIA = "PS-agencia-id";
    public static final String HEADER_AGENCIA_POO = "PS-poo-numero";

}
