/*
 * Describes one maintenance record for a tracked vehicle. Gson reads it from JSON keys, and it
 * moves between Android components as a Parcelable. It can be due by date, odometer or hour meter,
 * and each of these has its own flag, limit and factor. A Parcel stores values by position, so
 * writeToParcel and the parcel constructor must handle the fields in the same order, with matching
 * read and write calls. CREATOR rebuilds instances through that constructor.
 */
package br.com.talvatro.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModelMaintenance(

    @SerializedName("id")
    val id: Long,

    @SerializedName("descricao")
    val description: String,

    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("data_aviso_valor")
    val dateNoticeValor: Int?,

    @SerializedName("data_aviso_fator")
    val dateFactor: String,

    @SerializedName("manutencao_por_data")
    val maintenanceByDate: Boolean,

    @SerializedName("data_limite_timestamp")
    val dateLimit: Long,

    @SerializedName("odometro")
    val odometer: Long,

    @SerializedName("manutencao_por_odometro")
    val maintenanceOdometer: Boolean,

    @SerializedName("odometro_limite")
    val odometerLimit: Long,

    @SerializedName("odometro_aviso_fator")
    val odometerFactor: Long,

    @SerializedName("odometro_atual")
    val odometerVehicle: Long,

    @SerializedName("horimetro")
    val hourMeter: Int,

    @SerializedName("manutencao_por_horimetro")
    val maintenanceHourMeter: Boolean,

    @SerializedName("horimetro_limite")
    val hourMeterLimit: Int,

    @SerializedName("horimetro_aviso_fator")
    val hourMeterFactor: Int,

    @SerializedName("horimetro_atual")
    val hourMeterVehicle: Int,

    @SerializedName("status")
    var status: Int,

    @SerializedName("observacoes")
    val obs: String,

    @SerializedName("id_rastreado")
    val idVehicle: Long,

    @SerializedName("descricao_rastreado")
    val descriptionVehicle: String,

    @SerializedName("placa_rastreado")
    val boardVehicle: String,

    @SerializedName("tipo_rastreado")
    val typeVehicle: Int,

    @SerializedName("id_cliente")
    val clientId: Int,

    @SerializedName("descricao_cliente")
    val client: String,

    @SerializedName("imagem_rastreado")
    var imageVehicle: String?

) : Parcelable {
    // Reads the fields in exactly the order writeToParcel writes them. Each !! on readString
    // throws if a non-null String field arrives as null, while the last read stays nullable for
    // imageVehicle.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeLong(timestamp)
        // Presence flag followed by the value, as read back in the parcel constructor
        if (dateNoticeValor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dateNoticeValor)
        }
        parcel.writeString(dateFactor)
        // Booleans are written as 1 for true and 0 for false, and the constructor treats any
        // non-zero value as true.
        parcel.writeInt(if (maintenanceByDate) 1 else 0)
        parcel.writeLong(dateLimit)
        parcel.writeLong(odometer)
        parcel.writeInt(if (maintenanceOdometer) 1 else 0)
        parcel.writeLong(odometerLimit)
        parcel.writeLong(odometerFactor)
        parcel.writeLong(odometerVehicle)
        parcel.writeInt(hourMeter)
        parcel.writeInt(if (maintenanceHourMeter) 1 else 0)
        parcel.writeInt(hourMeterLimit)
        parcel.writeInt(hourMeterFactor)
        parcel.writeInt(hourMeterVehicle)
        parcel.writeInt(status)
        parcel.writeString(obs)
        parcel.writeLong(idVehicle)
        parcel.writeString(descriptionVehicle)
        parcel.writeString(boardVehicle)
        parcel.writeInt(typeVehicle)
        parcel.writeInt(clientId)
        parcel.writeString(client)
        // imageVehicle may be null; writeString accepts null, and the constructor's final
        // readString returns it without a !! check.
        parcel.writeString(imageVehicle)
    }

    // Returns 0 because only plain values are written, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static CREATOR field on Parcelable classes; createFromParcel delegates to
    // the parcel constructor.
    companion object CREATOR : Parcelable.Creator<ModelMaintenance> {
        override fun createFromParcel(parcel: Parcel): ModelMaintenance {
            return ModelMaintenance(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ModelMaintenance?> {
            return arrayOfNulls(size)
        }
    }
}
