/*
 * Error codes and Spanish user-facing messages for payment-service failures, added to those
 * inherited from ConstantsError. Most codes have a constant of the same name ending in _MSG that
 * holds their text. The PSA default code has no message here, and the confirmation-duplicate
 * message has no code of its own.
 */
package py.com.elcomercio.psprocesador.client;

import py.com.elcomercio.middleware.client.constants.ConstantsError;

public class PagoServicioErrorConstants extends ConstantsError {

    /**
     * Package-private, so code outside this package cannot create instances directly; the class
     * only holds static constants.
     */
    PagoServicioErrorConstants() {
    }

    public static final String ERROR_INVALID_TRANSACCION_INFO = "PS-P-001";
    public static final String ERROR_INVALID_TRANSACCION_INFO_MSG = "La información de la transacción enviada es incorrecta";

    public static final String ERROR_MONEDA_TRANSACCION_DIFF_MONEDA_OPERACION = "PS-P-002";
    public static final String ERROR_MONEDA_TRANSACCION_DIFF_MONEDA_OPERACION_MSG = "La moneda de la transacción de la facturadora es diferente a la moneda de operación definida";

    public static final String PS_ERROR_REQUEST_DUPLICATE = "PS-P-003";
    public static final String PS_ERROR_REQUEST_DUPLICATE_MSG = "La transacción de pago duplicada";

    /**
     * No code constant of its own; the wording makes it the duplicate-request message for a
     * transaction that is still in progress.
     */
    public static final String PS_ERROR_REQUEST_CONFIRMACION_DUPLICATE_MSG = "La transacción de pago duplicada, la transacción se esta realizando";

    public static final String PS_ERROR_PSA_DEFAULT = "PS-PSA-000";


}
