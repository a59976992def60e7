package mainapp.core.base.startup.launch.application;

/** StringDecoder's callers reach the one StringDecryptor through this name. */
public class StringDecoder extends StringDecryptor {
}
