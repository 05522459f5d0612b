/*
 * Binds the jv3e native library through JNI, loading it once when the class is first initialized
 * and exposing its engine functions as native instance methods. The integer constants are the
 * status codes these calls are compared against.
 */
package telsarix;

/** jv3e 네이티브 라이브러리의 엔진 함수를 호출하는 JNI 바인딩 클래스입니다. */

public class jv3pro32
{
	//////////////////////////////////////
	// constant for  return status values

	public static  final int  C_AHN_FAILED			= 0x01A;
	public static  final int  C_AHN_SUCCESS			= 0x001;
	public static  final int  C_AHN_OPEN_ERROR		= 0x00C;
	public static  final int  C_AHN_ATTR_ERROR		= 0x00D;
	public static  final int  C_AHN_READ_ERROR		= 0x00E;
	public static  final int  C_AHN_WRITE_ERROR		= 0x00F;
	public static  final int  C_AHN_INSUFMEM_ERROR	= 0x011;
	public static  final int  C_AHN_NEW_VER		= 0x012;	// 신종 버전 바이러스
	public static  final int  C_AHN_NEW_TYPE		= 0x013;	// 바이러스 기능상 새로운 유형
	public static  final int  C_AHN_LZ_VIRUS		= 0x018;
	public static  final int  C_AHN_DELETE			= 0x019;
	public static  final int  C_AHN_WM_PASSWORD	    = 0x064;
	public static  final int  C_AHN_XM_PASSWORD	    = 0x065;
	public static  final int  C_AHN_PM_PASSWORD	    = 0x066;
	public static  final int  C_AHN_BOOT_ERROR		= 0x1F4;
	
	/**
	 * Recovered is zero while success is one, so a zero result is not the success code.
	 */
	public static  final int  C_AHN_RECOVERED  = 0;	
	public static  final int  C_AHN_WORM_DELETE= 0x320;
	public static  final int  C_AHN_RECOVERED_MSG = 0x384;	

	static {
		// If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and no native
		// method here can be called.
		System.loadLibrary("jv3e");
	}

	public native int AhnInitialize(String CurrentPath, int Heap);

	public native void AhnExit();

	public native int AhnCheckFile(String FilePath);

	public native int AhnRepairFile(String FilePath, int Option);

	/**
	 * Both repair-status queries take a virus ID rather than a file path.
	 */
	public native int	AhnGetRepairStatus(int VirusID);

	public native int	AhnGetExtRepairStatus(int VirusID);

	public native String AhnGetEngineDate();

	public native String AhnGetVirusName(int VirusID);
	

}
