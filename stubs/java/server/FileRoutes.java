package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in server (not the real service): the files of the catalogue, made once at start and
 * served under Store.fileUrl() (downloads take the same address): a PNG picture under the .jpg
 * names, a one-second WAV tone under the .mp3 names, a one-page PDF, and under the .mp4 names a
 * one-second MP4 whose H.264 picture is written by hand (one IDR frame of raw I_PCM macroblocks).
 * The files are plain, though the app reads its downloaded copies as AES/CTR-encrypted (Global.getkf).
 */
final class FileRoutes {

    private FileRoutes() {
    }

    static void register(StandInServer server) {
        byte[] png = png(64, 64), wav = wav(), pdf = pdf(), mp4 = mp4(4, 4);
        List<String> names = new ArrayList<>(Catalog.fileNames());
        names.addAll(LearningRoutes.fileNames());
        names.addAll(WebinarRoutes.fileNames());
        for (String name : names) {
            if (name.endsWith(".mp4")) server.store.putFile(name, mp4, "video/mp4");
            else if (name.endsWith(".mp3")) server.store.putFile(name, wav, "audio/wav");
            else if (name.endsWith(".pdf")) server.store.putFile(name, pdf, "application/pdf");
            else server.store.putFile(name, png, "image/png");
        }
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) buffer.putInt(value);
        return buffer.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** An RGB PNG of a colour gradient: signature, IHDR, one zlib IDAT, IEND. */
    static byte[] png(int width, int height) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < width; x++) raw.writeBytes(new byte[]{(byte) (x * 255 / width), (byte) (y * 255 / height), (byte) 160});
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream zlib = new DeflaterOutputStream(idat)) {
            zlib.write(raw.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        byte[] header = ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array();
        return concat(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'},
                pngChunk("IHDR", header), pngChunk("IDAT", idat.toByteArray()), pngChunk("IEND", new byte[0]));
    }

    private static byte[] pngChunk(String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(ascii(type));
        crc.update(data);
        return concat(ints(data.length), ascii(type), data, ints((int) crc.getValue()));
    }

    /** One second of a 440 Hz tone: 16-bit mono PCM at 8000 Hz in a RIFF/WAVE file. */
    static byte[] wav() {
        int rate = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put(ascii("RIFF")).putInt(36 + rate * 2).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put(ascii("data")).putInt(rate * 2);
        for (int i = 0; i < rate; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return wav.array();
    }

    /** A one-page PDF with a line of text; the xref table holds each object's byte offset. */
    static byte[] pdf() {
        String text = "BT /F1 18 Tf 40 120 Td (Stand-in course notes) Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 240] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return ascii(pdf.toString());
    }

    /** Writes an H.264 NAL unit bit by bit (RBSP, then emulation prevention). */
    private static final class Nal {
        private final ByteArrayOutputStream rbsp = new ByteArrayOutputStream();
        private int current, count;

        Nal u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count == 8) {
                    rbsp.write(current);
                    current = count = 0;
                }
            }
            return this;
        }

        /** Exp-Golomb ue(v); se(0) is ue(0). */
        Nal ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(bits - 1, 0).u(bits, value + 1);
        }

        Nal align() {
            while (count != 0) u(1, 0);
            return this;
        }

        /** The NAL unit: header byte, then the RBSP with its stop bit, 0x03 after each 00 00 that precedes 00-03. */
        byte[] bytes(int header) {
            u(1, 1).align();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(header);
            int zeros = 0;
            for (byte b : rbsp.toByteArray()) {
                if (zeros >= 2 && (b & 0xFF) <= 3) {
                    out.write(3);
                    zeros = 0;
                }
                out.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return out.toByteArray();
        }
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] content = concat(parts);
        return concat(ints(content.length + 8), ascii(type), content);
    }

    /**
     * A one-second MP4 (ftyp, moov, mdat) with one H.264 Baseline track of one frame, wMbs x hMbs
     * macroblocks of 16x16, each an I_PCM macroblock of raw samples (a red picture).
     */
    static byte[] mp4(int wMbs, int hMbs) {
        byte[] sps = new Nal().u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(wMbs - 1).ue(hMbs - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0).bytes(0x67);
        byte[] pps = new Nal().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .ue(0).ue(0).ue(0).u(1, 1).u(1, 0).u(1, 0).bytes(0x68);
        // IDR slice: first_mb 0, type I (7), pps 0, frame_num 0, idr_pic_id 0, dec_ref_pic_marking 0 0, qp_delta 0, no deblocking
        Nal slice = new Nal().ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).ue(0).ue(1);
        for (int mb = 0; mb < wMbs * hMbs; mb++) {
            slice.ue(25).align(); // mb_type I_PCM, then byte-aligned samples: 256 Y, 64 Cb, 64 Cr
            for (int i = 0; i < 384; i++) slice.u(8, i < 256 ? 81 : i < 320 ? 90 : 240);
        }
        byte[] sample = slice.bytes(0x65);
        int w = wMbs * 16, h = hMbs * 16, ms = 1000;
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] avcC = box("avcC", new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1},
                ByteBuffer.allocate(2).putShort((short) sps.length).array(), sps, new byte[]{1},
                ByteBuffer.allocate(2).putShort((short) pps.length).array(), pps);
        byte[] avc1 = box("avc1", ByteBuffer.allocate(78).putShort(6, (short) 1).putShort(24, (short) w).putShort(26, (short) h)
                .putInt(28, 0x480000).putInt(32, 0x480000).putShort(40, (short) 1).putShort(74, (short) 24).putShort(76, (short) -1).array(), avcC);
        byte[] ftyp = box("ftyp", ascii("isom"), ints(512), ascii("isomiso2avc1mp41"));
        byte[] moov = null;
        for (int pass = 0; pass < 2; pass++) { // the second pass knows where mdat's sample starts
            int chunkOffset = moov == null ? 0 : ftyp.length + moov.length + 8;
            byte[] stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, 1, ms)), box("stsc", ints(0, 1, 1, 1, 1)),
                    box("stsz", ints(0, 0, 1, sample.length + 4)), box("stco", ints(0, 1, chunkOffset)));
            byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
            byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, ms, ms, 0x55C40000)),
                    box("hdlr", ints(0, 0), ascii("vide"), ints(0, 0, 0), ascii("VideoHandler\0")), minf);
            byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(w << 16, h << 16));
            moov = box("moov", box("mvhd", ints(0, 0, 0, ms, ms, 0x10000, 0x01000000, 0, 0), matrix, ints(0, 0, 0, 0, 0, 0, 2)),
                    box("trak", tkhd, mdia));
        }
        return concat(ftyp, moov, box("mdat", ints(sample.length), sample));
    }
}
