// Backend stand-in: the documents it serves (small valid PDFs naming what they are, PNG images,
// barcodes and the plain HTML pages that stand in for the web pages the app opens).
package io.jalvolia.backend

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object Media {
    /** A one-page PDF with a title and lines of text. */
    fun pdf(title: String, lines: List<String>): Reply {
        fun esc(text: String) = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val text = (listOf(title) + lines).mapIndexed { i, line ->
            "BT /F1 ${if (i == 0) 18 else 11} Tf 56 ${780 - i * 22} Td (${esc(line)}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R /Info << /Title (${esc(title)}) >> >>\nstartxref\n$xref\n%%EOF\n")
        return Reply(type = "application/pdf", bytes = out.toString().toByteArray(Charsets.ISO_8859_1))
    }

    /** An RGB PNG whose pixel colours come from [color] (0xRRGGBB). */
    fun png(width: Int, height: Int, color: (x: Int, y: Int) -> Int): ByteArray {
        val raw = ByteArrayOutputStream()
        for (y in 0 until height) {
            raw.write(0)
            for (x in 0 until width) color(x, y).let { raw.write(it shr 16 and 255); raw.write(it shr 8 and 255); raw.write(it and 255) }
        }
        val out = ByteArrayOutputStream().apply { write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        fun chunk(type: String, data: ByteArray) = DataOutputStream(out).run {
            val typed = type.toByteArray() + data
            writeInt(data.size)
            write(typed)
            writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** A picture for [name]: two colour bands derived from the name. */
    fun image(name: String): Reply {
        val hue = name.hashCode()
        return Reply(type = "image/png", bytes = png(96, 64) { _, y -> if (y < 40) hue and 0x7f7f7f or 0x305080 else 0x4caf50 })
    }

    /** A barcode of [digits]: each digit drawn as four bars, thick for 1 bits. */
    fun barcode(digits: String): ByteArray {
        val bars = digits.filter(Char::isDigit).flatMap { c -> (3 downTo 0).map { (c - '0') shr it and 1 } }
        return png(bars.size * 5 + 20, 60) { x, _ ->
            val i = (x - 10) / 5
            val inBar = i in bars.indices && (x - 10) % 5 < 1 + 2 * bars[i]
            if (inBar) 0 else 0xffffff
        }
    }

    fun page(title: String, body: String = "") = Reply(
        bytes = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray()
    )

    fun redirect(url: String) = Reply(code = 302, location = url, bytes = "Redirecting to $url".toByteArray(), type = "text/plain")
}
