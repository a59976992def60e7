package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@Metadata(bv = {1, 0, 3}, d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"}, d2 = {"Lo000OO00/OooO0OO;", "", "kotlin-android-extensions-runtime"}, k = 1, mv = {1, 5, 1})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ClassMarker {
}
