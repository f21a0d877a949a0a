package app.tracking;

/**
 * The header parameters a HeaderParamsFilter is handed.
 */
public class ParamsHolder {
}
