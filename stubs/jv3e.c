/* A stand-in for the jv3e engine, not the engine. */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define SIGN "EICAR-STANDARD-ANTIVIRUS-TEST-FILE"
#define JNI(type, name, ...) JNIEXPORT type JNICALL Java_telsarix_jv3pro32_##name(JNIEnv *env, jobject self, ##__VA_ARGS__)

enum { SUCCESS = 0x1, OPEN_ERROR = 0xC, WRITE_ERROR = 0xF, DELETE = 0x19, FAILED = 0x1A, VIRUS_ID = 0x7D0 };

static int started;

static jint scan(JNIEnv *env, jstring path, int repair)
{
	char buf[4096];
	jint r = OPEN_ERROR;
	if (!started)
		return FAILED;
	const char *p = (*env)->GetStringUTFChars(env, path, NULL);
	FILE *f = fopen(p, "rb");
	if (f)
	{
		size_t n = fread(buf, 1, sizeof buf, f);
		fclose(f);
		if (!memmem(buf, n, SIGN, sizeof SIGN - 1))
			r = repair ? SUCCESS : 0;
		else
			r = !repair ? VIRUS_ID : remove(p) ? WRITE_ERROR : DELETE;
	}
	(*env)->ReleaseStringUTFChars(env, path, p);
	return r;
}

JNI(jint, AhnInitialize, jstring, jint)
{
	started = 1;
	return SUCCESS;
}

JNI(void, AhnExit)
{
	started = 0;
}

JNI(jint, AhnCheckFile, jstring path)
{
	return scan(env, path, 0);
}

JNI(jint, AhnRepairFile, jstring path, jint)
{
	return scan(env, path, 1);
}

JNI(jint, AhnGetRepairStatus, jint id)
{
	return id == VIRUS_ID ? DELETE : FAILED;
}

JNI(jint, AhnGetExtRepairStatus, jint id)
{
	return id == VIRUS_ID ? DELETE : FAILED;
}

JNI(jstring, AhnGetEngineDate)
{
	return (*env)->NewStringUTF(env, __DATE__);
}

JNI(jstring, AhnGetVirusName, jint id)
{
	return id == VIRUS_ID ? (*env)->NewStringUTF(env, SIGN) : NULL;
}
