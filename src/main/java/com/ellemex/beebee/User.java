/*
 * Holds the app's process-wide state as public static fields on an Application subclass, so every
 * class reads and writes the same values directly instead of passing them around. One TCP socket
 * to HOST and PORT is shared by everyone: getSocket creates and connects it on demand, sendMsg
 * writes one newline-ended line through it, and closeSocket closes it so the next getSocket builds
 * a fresh one. The other fields hold the selected inverter, identity strings, statistics values
 * kept as strings, and monitoring records for four inverters. Nothing here synchronizes access, so
 * callers on different threads share the fields and the socket unguarded.
 */
package com.ellemex.beebee;

import android.app.Application;
import android.os.StrictMode;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Only static members are declared, so all state belongs to the loaded class rather than to the
 * Application instance the platform creates.
 */
public  class User extends Application{
	
			/**
			 * The single connection shared by all senders. It is created lazily in getSocket and
			 * replaced there only once it is closed or its connect failed.
			 */
			private static Socket socket; 
	
	    
		/**
		 * Every connection from getSocket goes to this address and port, with a 3000 ms connect
		 * timeout. The system property beebee.host sets the address.
		 */
		public static final String HOST = System.getProperty("beebee.host", "203.0.113.10");
		public static final int PORT = 22200;
		/**
		 * These integers start at 0, and the socket methods below never read or change them. They
		 * are plain shared values with no link to the socket's real state.
		 */
		public static int serverConnect=0;
		public static int loginConnect=0;
		public static int idcheckConnect=0;
		public static int joinConnect=0;
		public static int monitoringConnect=0;
		public static int statisticsConnect=0;
		public static int serverDisconnect=0;
		/**
		 * Holds the selected inverter as a string. detail only matches "1" to "4", and its back
		 * handler may reset it to "0", which is also the starting value. Any other string leaves
		 * detail with only its INV label filled.
		 */
		public static String current_inv="0";
		/**
		 * android_id starts as an empty string while UID starts as null, so code reading either
		 * must handle that starting value.
		 */
		public static String android_id="";
		public static String UID;
		
		//Statistics_data
		public static String d_pv0;
		public static String d_pv1;
		public static String d_pv2;
		public static String d_pv3;
		public static String d_pv4;
		public static String d_pv5;
		public static String d_pv6;
		public static String d_pv7;
		public static String d_pv8;
		public static String d_pv9;
		public static String d_pv10;
		public static String d_pv11;
		public static String d_pv12;
		public static String d_pv13;
		public static String d_pv14;
		public static String d_pv15;
		public static String d_pv16;
		public static String d_pv17;
		public static String d_pv18;
		public static String d_pv19;
		public static String d_pv20;
		public static String d_pv21;
		public static String d_pv22;
		public static String d_pv23;
		
		/**
		 * Each d_ group (pv, grid, hz, energy, pf) has 24 fields numbered 0 to 23. All start as
		 * null and hold strings, so any numeric use needs a null check and parsing.
		 */
		public static String d_grid0;
		public static String d_grid1;
		public static String d_grid2;
		public static String d_grid3;
		public static String d_grid4;
		public static String d_grid5;
		public static String d_grid6;
		public static String d_grid7;
		public static String d_grid8;
		public static String d_grid9;
		public static String d_grid10;
		public static String d_grid11;
		public static String d_grid12;
		public static String d_grid13;
		public static String d_grid14;
		public static String d_grid15;
		public static String d_grid16;
		public static String d_grid17;
		public static String d_grid18;
		public static String d_grid19;
		public static String d_grid20;
		public static String d_grid21;
		public static String d_grid22;
		public static String d_grid23;
		
		public static String d_hz0;
		public static String d_hz1;
		public static String d_hz2;
		public static String d_hz3;
		public static String d_hz4;
		public static String d_hz5;
		public static String d_hz6;
		public static String d_hz7;
		public static String d_hz8;
		public static String d_hz9;
		public static String d_hz10;
		public static String d_hz11;
		public static String d_hz12;
		public static String d_hz13;
		public static String d_hz14;
		public static String d_hz15;
		public static String d_hz16;
		public static String d_hz17;
		public static String d_hz18;
		public static String d_hz19;
		public static String d_hz20;
		public static String d_hz21;
		public static String d_hz22;
		public static String d_hz23;	
			
		public static String d_energy0;
		public static String d_energy1;
		public static String d_energy2;
		public static String d_energy3;
		public static String d_energy4;
		public static String d_energy5;
		public static String d_energy6;
		public static String d_energy7;
		public static String d_energy8;
		public static String d_energy9;
		public static String d_energy10;
		public static String d_energy11;
		public static String d_energy12;
		public static String d_energy13;
		public static String d_energy14;
		public static String d_energy15;
		public static String d_energy16;
		public static String d_energy17;
		public static String d_energy18;
		public static String d_energy19;
		public static String d_energy20;
		public static String d_energy21;
		public static String d_energy22;
		public static String d_energy23;
		
		public static String d_pf0;
		public static String d_pf1;
		public static String d_pf2;
		public static String d_pf3;
		public static String d_pf4;
		public static String d_pf5;
		public static String d_pf6;
		public static String d_pf7;
		public static String d_pf8;
		public static String d_pf9;
		public static String d_pf10;
		public static String d_pf11;
		public static String d_pf12;
		public static String d_pf13;
		public static String d_pf14;
		public static String d_pf15;
		public static String d_pf16;
		public static String d_pf17;
		public static String d_pf18;
		public static String d_pf19;
		public static String d_pf20;
		public static String d_pf21;
		public static String d_pf22;
		public static String d_pf23;
		
		/**
		 * Each m_ group has 31 fields numbered from 1, with no field 0, so index n maps directly
		 * to the field with suffix n. All start as null.
		 */
		public static String m_pv1;
		public static String m_pv2;
		public static String m_pv3;
		public static String m_pv4;
		public static String m_pv5;
		public static String m_pv6;
		public static String m_pv7;
		public static String m_pv8;
		public static String m_pv9;
		public static String m_pv10;
		public static String m_pv11;
		public static String m_pv12;
		public static String m_pv13;
		public static String m_pv14;
		public static String m_pv15;
		public static String m_pv16;
		public static String m_pv17;
		public static String m_pv18;
		public static String m_pv19;
		public static String m_pv20;
		public static String m_pv21;
		public static String m_pv22;
		public static String m_pv23;
		public static String m_pv24;
		public static String m_pv25;
		public static String m_pv26;
		public static String m_pv27;
		public static String m_pv28;
		public static String m_pv29;
		public static String m_pv30;
		public static String m_pv31;
		
		public static String m_grid1;
		public static String m_grid2;
		public static String m_grid3;
		public static String m_grid4;
		public static String m_grid5;
		public static String m_grid6;
		public static String m_grid7;
		public static String m_grid8;
		public static String m_grid9;
		public static String m_grid10;
		public static String m_grid11;
		public static String m_grid12;
		public static String m_grid13;
		public static String m_grid14;
		public static String m_grid15;
		public static String m_grid16;
		public static String m_grid17;
		public static String m_grid18;
		public static String m_grid19;
		public static String m_grid20;
		public static String m_grid21;
		public static String m_grid22;
		public static String m_grid23;
		public static String m_grid24;
		public static String m_grid25;
		public static String m_grid26;
		public static String m_grid27;
		public static String m_grid28;
		public static String m_grid29;
		public static String m_grid30;
		public static String m_grid31;
		
		public static String m_hz1;
		public static String m_hz2;
		public static String m_hz3;
		public static String m_hz4;
		public static String m_hz5;
		public static String m_hz6;
		public static String m_hz7;
		public static String m_hz8;
		public static String m_hz9;
		public static String m_hz10;
		public static String m_hz11;
		public static String m_hz12;
		public static String m_hz13;
		public static String m_hz14;
		public static String m_hz15;
		public static String m_hz16;
		public static String m_hz17;
		public static String m_hz18;
		public static String m_hz19;
		public static String m_hz20;
		public static String m_hz21;
		public static String m_hz22;
		public static String m_hz23;	
		public static String m_hz24;
		public static String m_hz25;
		public static String m_hz26;
		public static String m_hz27;
		public static String m_hz28;
		public static String m_hz29;
		public static String m_hz30;
		public static String m_hz31;
		
		public static String m_energy1;
		public static String m_energy2;
		public static String m_energy3;
		public static String m_energy4;
		public static String m_energy5;
		public static String m_energy6;
		public static String m_energy7;
		public static String m_energy8;
		public static String m_energy9;
		public static String m_energy10;
		public static String m_energy11;
		public static String m_energy12;
		public static String m_energy13;
		public static String m_energy14;
		public static String m_energy15;
		public static String m_energy16;
		public static String m_energy17;
		public static String m_energy18;
		public static String m_energy19;
		public static String m_energy20;
		public static String m_energy21;
		public static String m_energy22;
		public static String m_energy23;	
		public static String m_energy24;
		public static String m_energy25;
		public static String m_energy26;
		public static String m_energy27;
		public static String m_energy28;
		public static String m_energy29;
		public static String m_energy30;
		public static String m_energy31;
		
		public static String m_pf1;
		public static String m_pf2;
		public static String m_pf3;
		public static String m_pf4;
		public static String m_pf5;
		public static String m_pf6;
		public static String m_pf7;
		public static String m_pf8;
		public static String m_pf9;
		public static String m_pf10;
		public static String m_pf11;
		public static String m_pf12;
		public static String m_pf13;
		public static String m_pf14;
		public static String m_pf15;
		public static String m_pf16;
		public static String m_pf17;
		public static String m_pf18;
		public static String m_pf19;
		public static String m_pf20;
		public static String m_pf21;
		public static String m_pf22;
		public static String m_pf23;
		public static String m_pf24;
		public static String m_pf25;
		public static String m_pf26;
		public static String m_pf27;
		public static String m_pf28;
		public static String m_pf29;
		public static String m_pf30;
		public static String m_pf31;
		
		/**
		 * Each y_ group has 12 fields numbered 1 to 12, and like the groups above they start as
		 * null.
		 */
		public static String y_pv1;
		public static String y_pv2;
		public static String y_pv3;
		public static String y_pv4;
		public static String y_pv5;
		public static String y_pv6;
		public static String y_pv7;
		public static String y_pv8;
		public static String y_pv9;
		public static String y_pv10;
		public static String y_pv11;
		public static String y_pv12;
		
		
		public static String y_grid1;
		public static String y_grid2;
		public static String y_grid3;
		public static String y_grid4;
		public static String y_grid5;
		public static String y_grid6;
		public static String y_grid7;
		public static String y_grid8;
		public static String y_grid9;
		public static String y_grid10;
		public static String y_grid11;
		public static String y_grid12;
		
		public static String y_hz1;
		public static String y_hz2;
		public static String y_hz3;
		public static String y_hz4;
		public static String y_hz5;
		public static String y_hz6;
		public static String y_hz7;
		public static String y_hz8;
		public static String y_hz9;
		public static String y_hz10;
		public static String y_hz11;
		public static String y_hz12;
		
		public static String y_energy1;
		public static String y_energy2;
		public static String y_energy3;
		public static String y_energy4;
		public static String y_energy5;
		public static String y_energy6;
		public static String y_energy7;
		public static String y_energy8;
		public static String y_energy9;
		public static String y_energy10;
		public static String y_energy11;
		public static String y_energy12;
		
		public static String y_pf1;
		public static String y_pf2;
		public static String y_pf3;
		public static String y_pf4;
		public static String y_pf5;
		public static String y_pf6;
		public static String y_pf7;
		public static String y_pf8;
		public static String y_pf9;
		public static String y_pf10;
		public static String y_pf11;
		public static String y_pf12;
		
		
		//Monitoring_data_INV1
		public static int CID;
		/**
		 * Together with CID above, these fields form one inverter's record. The blocks with suffix
		 * 2, 3 and 4 below repeat the same thirteen fields. detail prints CID as four hex bytes
		 * and maps STATUS values 0, 1 and 2 to labels.
		 */
		public static String IP_ADDR;
		public static String MFG_NAME;
		public static String MODEL_NUM;
		public static String SER_NO;
		public static String PVC_CAP;
		public static String USR_NAME;
		public static String SETUP_LOCATION;
		/**
		 * REG_DAY is in seconds, not milliseconds: detail multiplies it by 1000 before building a
		 * Timestamp.
		 */
		public static long REG_DAY;
		public static String SENSING_INST_SEQ;
		public static int SENSING_PERIOD;
		public static int SENSING_CNT;
		public static int STATUS;
		

		//Monitoring_data_INV2
		public static int CID2;
		public static String IP_ADDR2;
		public static String MFG_NAME2;
		public static String MODEL_NUM2;
		public static String SER_NO2;
		public static String PVC_CAP2;
		public static String USR_NAME2;
		public static String SETUP_LOCATION2;
		public static long REG_DAY2;
		public static String SENSING_INST_SEQ2;
		public static int SENSING_PERIOD2;
		public static int SENSING_CNT2;
		public static int STATUS2;

		//Monitoring_data_INV3
		public static int CID3;
		public static String IP_ADDR3;
		public static String MFG_NAME3;
		public static String MODEL_NUM3;
		public static String SER_NO3;
		public static String PVC_CAP3;
		public static String USR_NAME3;
		public static String SETUP_LOCATION3;
		public static long REG_DAY3;
		public static String SENSING_INST_SEQ3;
		public static int SENSING_PERIOD3;
		public static int SENSING_CNT3;
		public static int STATUS3;

		//Monitoring_data_INV4
		public static int CID4;
		public static String IP_ADDR4;
		public static String MFG_NAME4;
		public static String MODEL_NUM4;
		public static String SER_NO4;
		public static String PVC_CAP4;
		public static String USR_NAME4;
		public static String SETUP_LOCATION4;
		public static long REG_DAY4;
		public static String SENSING_INST_SEQ4;
		public static int SENSING_PERIOD4;
		public static int SENSING_CNT4;
		public static int STATUS4;

		//Monitoring_data_full
		public static String SC_UV_AVE=null;
		/**
		 * These start explicitly as null, like the per-inverter value strings below, so readers
		 * must check for null before use.
		 */
		public static String EF_PERCENT_AVE=null;

		//Monitoring_data_INV1_data
		public static int PVC;
		/**
		 * PVC is an int starting at 0, while the four strings of this block and of the _2, _3 and
		 * _4 blocks start as null.
		 */
		public static String EF_PERCENT=null;
		public static String SC_UV=null;
		public static String SC_V=null;
		public static String SC_C=null;

		//Monitoring_data_INV2_data
		public static String EF_PERCENT_2=null;
		public static String SC_UV_2=null;
		public static String SC_V_2=null;
		public static String SC_C_2=null;

		//Monitoring_data_INV3_data
		public static String EF_PERCENT_3=null;
		public static String SC_UV_3=null;
		public static String SC_V_3=null;
		public static String SC_C_3=null;

		//Monitoring_data_INV4_data
		public static String EF_PERCENT_4=null;
		public static String SC_UV_4=null;
		public static String SC_V_4=null;
		public static String SC_C_4=null;
		
		
		
		
		/**
		 * Four independent integers starting at 0. Nothing in this class reads them.
		 */
		public static int check_1=0;
		public static int check_2=0;
		public static int check_3=0;
		public static int check_4=0;
		
		
		
		
		
	    
	    /**
	     * Returns the shared socket and connects it first if needed. This can block for up to 3000
	     * ms, and a refused or timed-out connect reaches the caller as IOException. A closed socket,
	     * or one whose connect failed, is replaced by a new one, so a later call connects again.
	     */
	    public static Socket getSocket() throws IOException{
	    	//StrictMode 기본 정책을 켠다
	    	StrictMode.enableDefaults();
	    	// StrictMode.enableDefaults just above runs on every call and reapplies the default
	    	// thread and VM policies each time. A socket that connected once keeps reporting
	    	// connected after the far end drops it, so it is reused until closeSocket closes it.
	    	// Only a null, closed or never-connected socket is replaced here.
	    	if(socket == null || socket.isClosed() || !socket.isConnected()){
	    		socket = new Socket();
	    	}
	    	//socket이 아직 연결되지 않았으면 서버에 connect해준다
	    	if(!socket.isConnected()){
	    		// After the test above, the socket is unconnected only when it was just created,
	    		// so this runs once per new socket. If connect throws, the socket stays
	    		// unconnected and the next call replaces it.
	    		socket.connect(new InetSocketAddress(HOST, PORT),3000);
	    	}
	        // Every caller gets the same object, so two callers writing at once share one output
	        // stream.
	        return socket;
	    }
	    
	    /**
	     * Closes the socket but keeps the reference. getSocket then sees isClosed and builds a new
	     * socket.
	     */
	    public static void closeSocket() throws IOException{
	    	//소켓를 닫기전에 null체크
	        if(socket!=null)
	        socket.close();
	    }

	    /**
	     * Gets a connected socket through getSocket, then writes the message plus one '\n' as a
	     * single byte array in the platform default charset. For "abc" that is four bytes: a, b, c
	     * and a newline. A connect or write failure reaches the caller as IOException and leaves
	     * the socket as it is. A socket whose write failed but still reports connected is
	     * therefore reused by the next call.
	     */
	    public static void sendMsg(String msg) throws IOException{
	    	
	    	//소켓을 가져온다
	    	Socket socket = getSocket();
	    	
	    	//데이터를 소켓에 쓴다.
	    	socket.getOutputStream().write((msg + '\n').getBytes());
	    }
	
}
