/* Stand-in for the Mono for Android runtime's native half: binds an n_ method of a wrapper to a
 * libffi closure that boxes its arguments and calls mono.android.Runtime.dispatch. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	ffi_type *types[16];
	char kinds[16], ret;
	int count;
	jclass runtime;
	jmethodID dispatch;
	jobject entry;
} Binding;

static void call (ffi_cif *cif, void *ret, void **argv, void *data)
{
	Binding *b = data;
	JNIEnv *env = *(JNIEnv **) argv[0];
	jobjectArray args = (*env)->NewObjectArray (env, b->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < b->count; i++) {
		jobject arg = *(jobject *) argv[i + 2];
		if (b->kinds[i] != 'L') {
			jclass box = (*env)->FindClass (env, b->kinds[i] == 'I' ? "java/lang/Integer" : "java/lang/Boolean");
			const char *sig = b->kinds[i] == 'I' ? "(I)Ljava/lang/Integer;" : "(Z)Ljava/lang/Boolean;";
			jint value = b->kinds[i] == 'I' ? *(jint *) argv[i + 2] : *(jboolean *) argv[i + 2];
			arg = (*env)->CallStaticObjectMethod (env, box, (*env)->GetStaticMethodID (env, box, "valueOf", sig), value);
		}
		(*env)->SetObjectArrayElement (env, args, i, arg);
	}
	jobject result = (*env)->CallStaticObjectMethod (env, b->runtime, b->dispatch, b->entry, *(jobject *) argv[1], args);
	if (b->ret == 'V')
		return;
	if ((*env)->ExceptionCheck (env))
		*(ffi_arg *) ret = 0;
	else if (b->ret == 'Z')
		*(ffi_arg *) ret = (*env)->CallBooleanMethod (env, result, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z"));
	else
		*(jobject *) ret = result;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass target, jstring name, jstring signature, jstring entry)
{
	Binding *b = calloc (1, sizeof (Binding));
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	b->types[0] = b->types[1] = &ffi_type_pointer;
	const char *p = sig + 1;
	for (; *p != ')'; p++, b->count++) {
		b->kinds[b->count] = *p;
		b->types[b->count + 2] = *p == 'I' ? &ffi_type_sint32 : *p == 'Z' ? &ffi_type_uint8 : &ffi_type_pointer;
		if (*p == 'L')
			p = strchr (p, ';');
	}
	b->ret = p[1];
	ffi_type *ret = b->ret == 'V' ? &ffi_type_void : b->ret == 'Z' ? &ffi_type_uint8 : &ffi_type_pointer;
	b->runtime = (*env)->NewGlobalRef (env, runtime);
	b->dispatch = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	b->entry = (*env)->NewGlobalRef (env, entry);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, ret, b->types);
	ffi_prep_closure_loc (closure, &b->cif, call, b, code);
	const char *method = (*env)->GetStringUTFChars (env, name, NULL);
	JNINativeMethod native = { (char *) method, (char *) sig, code };
	(*env)->RegisterNatives (env, target, &native, 1);
}
