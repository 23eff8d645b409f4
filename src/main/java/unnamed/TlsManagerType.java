/*
 * Three constants with no fields; their ordinals run 0 to 2 in the order declared.
 */
package unnamed;

public enum TlsManagerType {
    FAKE, MTLS, CUSTOM_MANAGERS,
}
