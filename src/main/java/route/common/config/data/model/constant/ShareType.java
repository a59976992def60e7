/*
 * An enum whose only share type is the single constant DEFAULT.
 */
package route.common.config.data.model.constant;

public enum ShareType {
    DEFAULT
}
