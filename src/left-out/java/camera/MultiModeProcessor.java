/*
 * Implements many unrelated callback interfaces on one object, and the mode chosen at construction
 * decides what the branching methods do. b_4 transforms an image packet, decodeImage turns JPEG
 * bytes into an image, createOutline picks which way an outline rectangle is extended, and o
 * creates an empty collection. The other overrides ignore mode and either do nothing or return
 * fixed values. Two static helpers do not use mode at all: mergeHeaders combines a cached header
 * set with a network one, and mediaTypeOf maps an input kind to a MIME type.
 */
package camera;

import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.media.ImageReader;

import androidx.camera.core.ImageProcessingUtil;
import androidx.datastore.preferences.protobuf.k1;

import i2.h0_2;
import i2.j0_2;
import i2.t0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import r.j1;
import r.o2_2;

import x.d1_2;
import x.e1_2;
import x.o0_2;
import x.s0_2;

import x2.z0_2;

import z.c0_2;
import z.c1_2;

public class MultiModeProcessor implements k.q_2, o2_2, z.n_2, z.q_2, o.a_2, i0.m_2, p7.k_2, j9.n_2, t0_2, z0_2 {
   // Selects which of the implemented behaviours the methods perform.
   public int mode;

   /**
    * Mode 16 makes b_4 decode through the ImageReader branch of decodeImage, makes o return a
    * ConcurrentSkipListMap, and sends createOutline down its non-zero branch.
    */
   public MultiModeProcessor() {
      this.mode = 16;
   }

   public MultiModeProcessor(int mode) {
      this.mode = mode;
   }

   // Any mode other than 1 becomes 0; the second argument is not used.
   public MultiModeProcessor(int mode, int extra) {
      this(mode != 1 ? 0 : 1);
   }

   // Content headers and hop-by-hop headers come from the first set, other end-to-end headers from the second.
   public static bc.t_2 mergeHeaders(bc.t_2 cachedHeaders, bc.t_2 networkHeaders) {
      bc.s_2 builder = new bc.s_2();
      int cachedCount = cachedHeaders.size();

      // Cached headers are copied first and network ones after, so order within each set is kept.
      // A cached header is dropped when it is a Warning whose value passes the check against "1",
      // or when it is an end-to-end header, other than the three content headers, that
      // networkHeaders also has. For example, cached {Content-Type, ETag} and network {ETag,
      // Connection} give Content-Type and then the network ETag, while Connection is skipped as
      // hop-by-hop.
      for(int i = 0; i < cachedCount; ++i) {
         String name = cachedHeaders.j(i);
         String value = cachedHeaders.o(i);
         if ((!rb.j_2.c1("Warning", name) || !rb.j_2.z1(false, value, "1")) && (rb.j_2.c1("Content-Length", name) || rb.j_2.c1("Content-Encoding", name) || rb.j_2.c1("Content-Type", name) || !isEndToEndHeader(name) || networkHeaders.f(name) == null)) {
            builder.c(name, value);
         }
      }

      int networkCount = networkHeaders.size();

      // Network content headers are never added here, so a cached Content-Length is kept even when
      // the network set has one.
      for(int i = 0; i < networkCount; ++i) {
         String name = networkHeaders.j(i);
         if (!rb.j_2.c1("Content-Length", name) && !rb.j_2.c1("Content-Encoding", name) && !rb.j_2.c1("Content-Type", name) && isEndToEndHeader(name)) {
            builder.c(name, networkHeaders.o(i));
         }
      }

      return builder.d();
   }

   public static String mediaTypeOf(e.d_2 input) {
      ma.f_2.w("input", input);
      String mediaType;
      if (input instanceof e.c_2) {
         mediaType = "image/*";
      } else {
         if (!(input instanceof e.b_2)) {
            throw new k1(0);
         }

         mediaType = null;
      }

      return mediaType;
   }

   // False for hop-by-hop headers.
   public static boolean isEndToEndHeader(String name) {
      boolean endToEnd;
      if (!rb.j_2.c1("Connection", name) && !rb.j_2.c1("Keep-Alive", name) && !rb.j_2.c1("Proxy-Authenticate", name) && !rb.j_2.c1("Proxy-Authorization", name) && !rb.j_2.c1("TE", name) && !rb.j_2.c1("Trailers", name) && !rb.j_2.c1("Transfer-Encoding", name) && !rb.j_2.c1("Upgrade", name)) {
         endToEnd = true;
      } else {
         endToEnd = false;
      }

      return endToEnd;
   }

   @Override
   public void a(k.k_2 menu, boolean allMenusAreClosing) {
   }

   @Override
   public Object b_4(Object input) {
      // Modes 14 and 16 hand the packet to decodeImage. Modes outside 13 to 18 return the input
      // unchanged.
      switch (this.mode) {
         case 13:
            ((y.a_2)input).getClass();
            new ByteArrayOutputStream();
            throw null;
         case 14:
            input = this.decodeImage((i0.c_2)input);
            return input;
         case 15:
            ((y.d_2)input).getClass();
            throw null;
         case 16:
            input = this.decodeImage((i0.c_2)input);
            return input;
         case 17:
            // The packet's image is wrapped again with an x.g_2 built from its tag bundle, its
            // timestamp, and the packet's rotation and transform. The packet's crop rect (d) is
            // then set on the result; a ClassCastException follows if packet.a is not an s0_2.
            i0.c_2 packet = (i0.c_2)input;
            s0_2 image = (s0_2)packet.a;
            z.k1 tagBundle = image.n().d();
            long timestamp = image.n().e();
            int rotation = packet.e;
            Matrix transform = packet.f;
            x.g_2 imageInfo = new x.g_2(tagBundle, timestamp, rotation, transform);
            e1_2 result = new e1_2(image, packet.c, imageInfo);
            result.e(packet.d);
            return result;
         case 18:
            ((y.f_2)input).getClass();
            throw null;
         default:
            return input;
      }
   }

   @Override
   public void c(c1_2 value) {
   }

   @Override
   public j0_2 createOutline_Pq9zytI(long size, q3.l_2 direction, q3.b_2 density) {
      // Both branches turn t0.j0_2.a into extent through density. Mode 0 moves the second bound
      // out by extent and the fourth in the other direction; any other mode does the same to the
      // first and third bounds. For example, an extent of 4 gives (0, -4, d, b + 4) in mode 0 and
      // (-4, 0, d + 4, b) otherwise, where d and b are read from size.
      switch (this.mode) {
         case 0:
            float extent = density.n(t0.j0_2.a);
            h0_2 outline = new h0_2(new h2.d_2(0.0F, -extent, h2.f_2.d(size), h2.f_2.b(size) + extent));
            return outline;
         default:
            extent = density.n(t0.j0_2.a);
            outline = new h0_2(new h2.d_2(-extent, 0.0F, h2.f_2.d(size) + extent, h2.f_2.b(size)));
            return outline;
      }
   }

   /**
    * This and the overrides below ignore mode. They return fixed values such as z.k1.b, -1,
    * UNKNOWN enum constants, null or a new empty Rect, or they do nothing.
    */
   @Override
   public z.k1 d() {
      return z.k1.b;
   }

   @Override
   public long e() {
      return -1L;
   }

   @Override
   public boolean f(k.k_2 menu) {
      return false;
   }

   @Override
   public z.m_2 g() {
      return z.m_2.UNKNOWN;
   }

   @Override
   public c0_2 h() {
      return null;
   }

   @Override
   public void i(boolean enabled) {
   }

   @Override
   public Rect j() {
      return new Rect();
   }

   @Override
   public void k(int value) {
   }

   @Override
   public CaptureResult l() {
      return x1.c_2.c();
   }

   @Override
   public z.l_2 m() {
      return z.l_2.UNKNOWN;
   }

   @Override
   public z.k_2 n() {
      return z.k_2.UNKNOWN;
   }

   @Override
   public Object o() {
      // Each call returns a new, empty container chosen by mode. Modes 0 to 7 each give a
      // different map, set, deque or list, and every other mode, including the default 16, gives a
      // ConcurrentSkipListMap.
      switch (this.mode) {
         case 0:
            ConcurrentHashMap concurrentMap = new ConcurrentHashMap();
            return concurrentMap;
         case 1:
            TreeMap treeMap = new TreeMap();
            return treeMap;
         case 2:
            LinkedHashMap linkedMap = new LinkedHashMap();
            return linkedMap;
         case 3:
            j9.m_2 orderedMap = new j9.m_2();
            return orderedMap;
         case 4:
            TreeSet treeSet = new TreeSet();
            return treeSet;
         case 5:
            LinkedHashSet linkedSet = new LinkedHashSet();
            return linkedSet;
         case 6:
            ArrayDeque deque = new ArrayDeque();
            return deque;
         case 7:
            ArrayList list = new ArrayList();
            return list;
         default:
            ConcurrentSkipListMap skipListMap = new ConcurrentSkipListMap();
            return skipListMap;
      }
   }

   @Override
   public void p(boolean enabled) {
   }

   @Override
   public void q() {
   }

   @Override
   public void r(c0_2 value) {
   }

   public i0.c_2 decodeImage(i0.c_2 packet) {
      try {
         // Mode 14 decodes the crop region of the JPEG bytes in packet.a with a
         // BitmapRegionDecoder. Every other mode writes those bytes through a new ImageReader
         // sized to packet.c.
         switch (this.mode) {
            case 14:
               Rect cropRect = packet.d;
               byte[] jpeg = (byte[])packet.a;
               BitmapRegionDecoder decoder;
               try {
                  decoder = BitmapRegionDecoder.newInstance(jpeg, 0, jpeg.length, false);
               } catch (IOException ex) {
                  // A failure to create the decoder is wrapped in o0_2 with its cause kept, and
                  // the catch below passes it on unchanged.
                  throw new o0_2("Failed to decode JPEG.", ex);
               }
               decoder.decodeRegion(cropRect, new BitmapFactory.Options());
               packet.getClass();
               Objects.requireNonNull(null);
               throw null;
            default:
               // Format 256 is ImageFormat.JPEG, and the reader holds at most two images at once.
               ImageReader reader = ImageReader.newInstance(packet.c.getWidth(), packet.c.getHeight(), 256, 2);
               j1 readerProxy = new j1(reader);
               d1_2 safeReader = new d1_2(readerProxy);
               s0_2 image = ImageProcessingUtil.b(safeReader, (byte[])packet.a);
               safeReader.d();
               Objects.requireNonNull(image);
               packet.getClass();
               Objects.requireNonNull(null);
               throw null;
         }
      } catch (Throwable thrown) {
         // Any throwable from either branch is rethrown as it is, checked exceptions included, so
         // callers see the original type and not a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
